/*
 * Boots a sample application over com.pelralor, naming beans with UniqueNameGenerator, and
 * supplies a WebSocketHandleApi that prints each payload plus a startup runner printing the
 * detected database type.
 */
package com.pelralor;

import com.pelralor.configs.api.WebSocketHandleApi;
import com.pelralor.configs.config.DatabaseConfig;
import com.pelralor.configs.config.UniqueNameGenerator;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * Example host: scans com.pelralor, prints each WebSocket message and the database type.
 */
@SpringBootApplication(nameGenerator = UniqueNameGenerator.class)
public class ExampleApplication {

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}

	@Bean
	public WebSocketHandleApi printMessage() {
		// The method reference serves as the handler's receive method, so each WebSocket payload
		// is printed as-is.
		return System.out::println;
	}

	@Bean
	public CommandLineRunner printDbType(DatabaseConfig databaseConfig) {
		return args -> System.out.println("Database type: " + databaseConfig.getDbType());
	}

}
