package com.pelralor.configs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.options;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;

import com.baomidou.mybatisplus.annotation.DbType;
import com.pelralor.configs.config.DatabaseConfig;
import com.pelralor.configs.properties.ConfigsProperties;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ConfigsTest {

	@Autowired
	private ApplicationContext context;

	@Autowired
	private MockMvc mockMvc;

	@Test
	void settingsDbTypeAndBeanNames() {
		ConfigsProperties properties = context.getBean(ConfigsProperties.class);
		assertTrue(properties.getCors().isEnable() && !properties.getWebSocket().isEnable());
		assertEquals(DbType.H2, context.getBean(DatabaseConfig.class).getDbType());
		assertTrue(context.containsBean("com.pelralor.configs.config.DatabaseConfig"));
	}

	@Test
	void corsAllowsOtherOrigin() throws Exception {
		mockMvc.perform(options("/x").header("Origin", "http://other.test").header("Access-Control-Request-Method", "PUT"))
				.andExpect(header().string("Access-Control-Allow-Origin", "*"));
	}

}
