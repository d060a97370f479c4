/*
 * Persists RefreshToken rows, finds one by its token string, and removes every token belonging to
 * a user.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.RefreshToken;
import com.solralia.demo.model.User;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface RefreshTokenRepository extends JpaRepository<RefreshToken, Long> {
    Optional<RefreshToken> findByToken(String token);
    
    /**
     * A derived delete loads each matching row and removes it, so it must run inside an active
     * transaction.
     */
    void deleteByUser(User user);
}
