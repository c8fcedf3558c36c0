package com.pelralor.configs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.baomidou.mybatisplus.annotation.DbType;
import com.pelralor.configs.config.DatabaseConfig;
import com.pelralor.configs.properties.ConfigsProperties;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

@SpringBootTest
class ConfigsTest {

	@Autowired
	private ApplicationContext context;

	@Autowired
	private ConfigsProperties properties;

	@Test
	void settingsDbTypeAndBeanNames() {
		assertTrue(properties.getCors().isEnable() && !properties.getWebSocket().isEnable());
		assertEquals(DbType.H2, context.getBean(DatabaseConfig.class).getDbType());
		assertTrue(context.containsBean("com.pelralor.configs.config.DatabaseConfig"));
	}

}
