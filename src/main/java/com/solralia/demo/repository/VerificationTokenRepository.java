/*
 * Persists VerificationToken rows and finds one by its token string or by owning user id.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.VerificationToken;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface VerificationTokenRepository extends JpaRepository<VerificationToken, Long> {
    /**
     * Returns the entity or null rather than Optional, so callers must check for null.
     */
    VerificationToken findByToken(String token);
    /**
     * Also returns null when the user has no token; two rows for one user make the call fail.
     */
    VerificationToken findByUserId(Long userId);
}
