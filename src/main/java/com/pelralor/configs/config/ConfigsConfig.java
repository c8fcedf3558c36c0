package com.pelralor.configs.config;

import com.pelralor.configs.properties.ConfigsProperties;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * Registers ConfigsProperties so its values bind from properties under com.pelralor.configs.
 */
@Configuration
@EnableConfigurationProperties({ConfigsProperties.class})
public class ConfigsConfig {

}
