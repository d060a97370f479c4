package com.solralia.demo.repository;

import com.solralia.demo.model.Config;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Config rows are addressed only by their Long primary key through inherited methods.
 */
@Repository
public interface ConfigRepository extends JpaRepository<Config, Long> {
    // Default Spring Data JPA repository functionality is sufficient
    // No additional methods needed for basic CRUD operations
}
