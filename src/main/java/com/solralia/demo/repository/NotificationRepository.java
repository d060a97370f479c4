package com.solralia.demo.repository;

import com.solralia.demo.model.Notification;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Notification rows are reached only through the inherited CRUD methods, keyed by Long id.
 */
@Repository
public interface NotificationRepository extends JpaRepository<Notification, Long> {
    // Default Spring Data JPA repository functionality is sufficient
}
