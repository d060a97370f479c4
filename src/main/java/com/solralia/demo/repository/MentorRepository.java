package com.solralia.demo.repository;

import com.solralia.demo.model.Mentor;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Mentor rows are reached only through the inherited CRUD methods, keyed by Long id.
 */
@Repository
public interface MentorRepository extends JpaRepository<Mentor, Long> {
    // Default Spring Data JPA repository functionality is sufficient
}
