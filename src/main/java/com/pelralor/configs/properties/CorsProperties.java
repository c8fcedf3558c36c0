/*
 * Holds the CORS switch, which is on unless configured otherwise.
 */
package com.pelralor.configs.properties;

import lombok.Data;

@Data
public class CorsProperties {

	/**
	 * 是否启用该配置
	 */
	private boolean enable = true;

}
