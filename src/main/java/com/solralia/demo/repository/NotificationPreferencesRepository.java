/*
 * Stores per-user NotificationPreferences and looks up the record tied to a given user id.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.NotificationPreferences;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface NotificationPreferencesRepository extends JpaRepository<NotificationPreferences, Long> {
    /**
     * Empty Optional when the user has none; more than one matching row makes the call fail.
     */
    Optional<NotificationPreferences> findByUserId(Long userId);
}
