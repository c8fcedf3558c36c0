/*
 * Holds the WebSocket switch, which stays off unless it is explicitly enabled.
 */
package com.pelralor.configs.properties;

import lombok.Data;

@Data
public class WebSocketProperties {

	/**
	 * 是否启用该配置
	 */
	private boolean enable = false;

}
