/*
 * Binds settings under com.pelralor.configs into nested CORS and WebSocket groups.
 */
package com.pelralor.configs.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 基础配置
 *
 */
@Data
@ConfigurationProperties("com.pelralor.configs")
public class ConfigsProperties {

	/**
	 * 跨域相关
	 */
	private CorsProperties cors;

	/**
	 * websocket
	 */
	private WebSocketProperties webSocket;

	/**
	 * Both groups are created here, so they start with their defaults when no matching property is
	 * set.
	 */
	public ConfigsProperties() {
		this.cors = new CorsProperties();
		this.webSocket = new WebSocketProperties();
	}

}
