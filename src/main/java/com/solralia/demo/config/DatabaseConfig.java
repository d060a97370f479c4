/*
 * Checks the database once the application is ready by asking it for its version string through
 * the injected JdbcTemplate and logging the reply.
 */
package com.solralia.demo.config;

import java.util.logging.Logger;

import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.event.EventListener;
import org.springframework.jdbc.core.JdbcTemplate;

@Configuration
public class DatabaseConfig {

    private static final Logger logger = Logger.getLogger(DatabaseConfig.class.getName());
    private final JdbcTemplate jdbcTemplate;
    
    public DatabaseConfig(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @EventListener(ApplicationReadyEvent.class)
    public void checkDatabaseConnection() {
        try {
            String dbVersion = jdbcTemplate.queryForObject("SELECT version()", String.class);
            logger.info("Connected to PostgreSQL: " + dbVersion);
        } catch (Exception e) {
            // Any failure is only logged at severe level and not rethrown, so a failed check never
            // stops the running application.
            logger.severe("Failed to connect to PostgreSQL: " + e.getMessage());
        }
    }
}
