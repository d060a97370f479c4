package com.solralia.demo.repository;

import com.solralia.demo.model.Payment;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Payment rows are reached only through the inherited CRUD methods, keyed by Long id.
 */
@Repository
public interface PaymentRepository extends JpaRepository<Payment, Long> {
    // Default Spring Data JPA repository functionality is sufficient
}
