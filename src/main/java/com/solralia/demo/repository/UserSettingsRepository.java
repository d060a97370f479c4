/*
 * Stores UserSettings rows and finds the settings belonging to a given user id.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.UserSettings;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserSettingsRepository extends JpaRepository<UserSettings, Long> {
    /**
     * Empty Optional when the user has none; more than one row makes the call fail.
     */
    Optional<UserSettings> findByUserId(Long userId);
}
