/*
 * At startup, opens one connection to read the database product name from its metadata, then maps
 * that stored name to a MyBatis-Plus DbType whenever getDbType is called.
 */
package com.pelralor.configs.config;

import com.baomidou.mybatisplus.annotation.DbType;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

import javax.annotation.PostConstruct;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DatabaseConfig {
	private static final Logger log = LoggerFactory.getLogger(DatabaseConfig.class);

	@Autowired
	private DataSource dataSource;
	private String databaseProductName;

	@PostConstruct
	public void init() {
		// Try-with-resources closes the connection as soon as the metadata has been read.
		try (Connection connection = dataSource.getConnection()) {
			//获取数据库产品名称
			DatabaseMetaData metaData = connection.getMetaData();
			databaseProductName = metaData.getDatabaseProductName();
		} catch (SQLException e) {
			// The failure is only logged, so startup continues, and databaseProductName stays null
			// for getDbType.
			log.error("获取数据库配置异常", e);
		}
	}

	public DbType getDbType() {
		return DbType.getDbType(databaseProductName);
	}
}
