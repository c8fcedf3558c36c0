/*
 * Registers a text WebSocket endpoint at /ws only when the bound web-socket flag is on, and hands
 * each incoming text payload to every WebSocketHandleApi bean. Handlers are fetched through an
 * ObjectProvider at each message rather than injected once, so having none is allowed and the
 * message is then dropped.
 */
package com.pelralor.configs.config;

import com.pelralor.configs.api.WebSocketHandleApi;
import com.pelralor.configs.properties.ConfigsProperties;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.config.annotation.EnableWebSocket;
import org.springframework.web.socket.config.annotation.WebSocketConfigurer;
import org.springframework.web.socket.config.annotation.WebSocketHandlerRegistry;
import org.springframework.web.socket.handler.TextWebSocketHandler;

/**
 * Opens /ws when web-socket.enable is true; each text message goes to every WebSocketHandleApi.
 */
@Configuration
@EnableWebSocket
public class WebSocketConfig implements WebSocketConfigurer {

	@Autowired
	private ConfigsProperties configsProperties;

	@Autowired
	private ObjectProvider<WebSocketHandleApi> handleApis;

	@Override
	public void registerWebSocketHandlers(WebSocketHandlerRegistry registry) {
		if (configsProperties.getWebSocket().isEnable()) {
			registry.addHandler(new TextWebSocketHandler() {
				@Override
				protected void handleTextMessage(WebSocketSession session, TextMessage message) {
					// Handlers run in turn on the receiving thread, and an exception thrown by one
					// skips the remaining handlers for that message.
					handleApis.forEach(api -> api.receive(message.getPayload()));
				}
			}, "/ws");
		}
	}

}
