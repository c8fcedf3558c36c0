/*
 * Contract for code that handles a WebSocket message passed in as a string.
 */
package com.pelralor.configs.api;

public interface WebSocketHandleApi {

	/**
	 * 处理WebSocket请求
	 */
	void receive(String message);

}
