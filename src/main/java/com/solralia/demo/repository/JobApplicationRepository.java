package com.solralia.demo.repository;

import com.solralia.demo.model.JobApplication;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * JobApplication rows are reached only through the inherited CRUD methods, keyed by Long id.
 */
@Repository
public interface JobApplicationRepository extends JpaRepository<JobApplication, Long> {
    // Default Spring Data JPA repository functionality is sufficient
}
