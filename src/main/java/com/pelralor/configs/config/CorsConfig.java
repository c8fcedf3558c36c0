/*
 * Registers one Spring MVC CORS mapping that opens all paths to any origin, method and header, but
 * only when the bound CORS flag is on.
 */
package com.pelralor.configs.config;

import com.pelralor.configs.properties.ConfigsProperties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Allows cross-origin requests on every path unless cors.enable is false.
 */
@Configuration
public class CorsConfig implements WebMvcConfigurer {

	@Autowired
	private ConfigsProperties configsProperties;

	@Override
	public void addCorsMappings(CorsRegistry registry) {
		// When the flag is off, no mapping is registered, so cross-origin requests get Spring's
		// default handling with no allow headers added.
		if (configsProperties.getCors().isEnable()) {
			registry.addMapping("/**").allowedOrigins("*").allowedMethods("*").allowedHeaders("*");
		}
	}

}
