/*
 * Stores PaymentMethod rows and lists the ones whose user id matches the one given.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.PaymentMethod;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PaymentMethodRepository extends JpaRepository<PaymentMethod, Long> {
    /**
     * Has no ordering clause, so the list order is not fixed; an empty list means the user has
     * none.
     */
    List<PaymentMethod> findByUserId(Long userId);
}
