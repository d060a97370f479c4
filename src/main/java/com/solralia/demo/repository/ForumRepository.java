package com.solralia.demo.repository;

import com.solralia.demo.model.Forum;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Forum rows are reached only through the inherited CRUD methods, keyed by Long id.
 */
@Repository
public interface ForumRepository extends JpaRepository<Forum, Long> {
    // Default Spring Data JPA repository functionality is sufficient
}
