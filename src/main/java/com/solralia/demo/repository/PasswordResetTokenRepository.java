/*
 * Persists PasswordResetToken rows and finds one either by its token string or by its owning user
 * id.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.PasswordResetToken;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PasswordResetTokenRepository extends JpaRepository<PasswordResetToken, Long> {
    /**
     * Needs an exact token string match; an unknown token gives an empty Optional.
     */
    Optional<PasswordResetToken> findByToken(String token);
    /**
     * Expects at most one token per user, because a second matching row makes this call fail.
     */
    Optional<PasswordResetToken> findByUserId(Long userId);
}
