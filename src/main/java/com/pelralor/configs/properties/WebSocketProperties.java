package com.pelralor.configs.properties;

/**
 * WebSocket support stays off unless enable is set to true.
 */
public class WebSocketProperties {

	/**
	 * 是否启用该配置
	 */
	private boolean enable = false;

}
