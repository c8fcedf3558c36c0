/*
 * Boots the whole application on a random port with the WebSocket flag forced on, then checks the
 * bound flags, the database type, bean naming, the CORS preflight answer and WebSocket delivery.
 * MockMvc drives the CORS check without a network, while a real WebSocket client talks to the
 * running server so messages can be verified against the mocked handler.
 */
package com.pelralor.configs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.options;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;

import com.baomidou.mybatisplus.annotation.DbType;
import com.pelralor.configs.api.WebSocketHandleApi;
import com.pelralor.configs.config.DatabaseConfig;
import com.pelralor.configs.properties.ConfigsProperties;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.context.ApplicationContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.handler.TextWebSocketHandler;

/**
 * Only the WebSocket flag is set here, so the CORS flag must already be on by default, which the
 * first test asserts.
 */
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT, properties = "com.pelralor.configs.web-socket.enable=true")
@AutoConfigureMockMvc
class ConfigsTest {

	@Autowired
	private ApplicationContext context;

	@Autowired
	private MockMvc mockMvc;

	/**
	 * Replaces the example's printing handler, so the WebSocket endpoint's provider yields only
	 * this mock.
	 */
	@MockBean
	private WebSocketHandleApi handleApi;

	@LocalServerPort
	private int port;

	@Test
	void settingsDbTypeAndBeanNames() {
		ConfigsProperties properties = context.getBean(ConfigsProperties.class);
		assertTrue(properties.getCors().isEnable() && properties.getWebSocket().isEnable());
		assertEquals(DbType.H2, context.getBean(DatabaseConfig.class).getDbType());
		// The bean is registered under its fully-qualified class name instead of the default short
		// name, which shows UniqueNameGenerator is in effect.
		assertTrue(context.containsBean("com.pelralor.configs.config.DatabaseConfig"));
	}

	@Test
	void corsAllowsOtherOrigin() throws Exception {
		mockMvc.perform(options("/x").header("Origin", "http://other.test").header("Access-Control-Request-Method", "PUT"))
				.andExpect(header().string("Access-Control-Allow-Origin", "*"));
	}

	@Test
	void webSocketMessagesReachHandleApi() throws Exception {
		// The client handler ignores anything the server sends, and get() blocks until the
		// handshake completes.
		WebSocketSession session = new StandardWebSocketClient()
				.doHandshake(new TextWebSocketHandler(), "ws://localhost:" + port + "/ws").get();
		session.sendMessage(new TextMessage("a"));
		session.sendMessage(new TextMessage("b"));
		// Server handling runs apart from the client's send, so each check waits up to five
		// seconds for its payload instead of checking at once.
		verify(handleApi, timeout(5000)).receive("a");
		verify(handleApi, timeout(5000)).receive("b");
	}

}
