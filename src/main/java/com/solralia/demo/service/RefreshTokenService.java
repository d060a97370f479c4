/*
 * Declares the refresh-token lifecycle: created for an email, found by its string, checked for
 * expiry, and deleted by id or user id.
 */
package com.solralia.demo.service;

import com.solralia.demo.model.RefreshToken;

import java.util.Optional;

public interface RefreshTokenService {
    RefreshToken createRefreshToken(String email);
    RefreshToken verifyExpiration(RefreshToken token);
    Optional<RefreshToken> findByToken(String token);
    void deleteById(Long id);
    void deleteByUserId(Long userId);
}
