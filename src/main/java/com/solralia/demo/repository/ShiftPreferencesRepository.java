/*
 * Stores a user's ShiftPreferences and finds them by the owning User entity.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.ShiftPreferences;
import com.solralia.demo.model.User;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ShiftPreferencesRepository extends JpaRepository<ShiftPreferences, Long> {
    /**
     * Empty when the user has no preferences; two matching rows make the call fail.
     */
    Optional<ShiftPreferences> findByUser(User user);
}
