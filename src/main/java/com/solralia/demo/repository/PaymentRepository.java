package com.solralia.demo.repository;

import com.solralia.demo.model.Payment;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Payment rows are keyed by Long id, and listed per user newest first.
 */
@Repository
public interface PaymentRepository extends JpaRepository<Payment, Long> {
    List<Payment> findByUserIdOrderByCreatedAtDescIdDesc(Long userId);
}
