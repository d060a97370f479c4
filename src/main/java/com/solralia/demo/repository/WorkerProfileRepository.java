/*
 * Searches WorkerProfile rows by user, availability, location or skill text. The skill queries
 * join the skills collection as plain string values and match case-insensitive substrings. Those
 * queries use DISTINCT so that a profile matching several skills is returned once. The user
 * lookups return Optional, while every filter returns a list that can be empty.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.User;
import com.solralia.demo.model.WorkerProfile;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface WorkerProfileRepository extends JpaRepository<WorkerProfile, Long> {
    
    /**
     * Empty when the user has no profile; a second profile for the same user makes the call fail.
     */
    Optional<WorkerProfile> findByUser(User user);
    
    Optional<WorkerProfile> findByUserId(Long userId);
    
    /**
     * Exact boolean match on the available flag.
     */
    List<WorkerProfile> findByAvailable(boolean available);
    
    /**
     * Case-insensitive substring match, so "north" finds any location containing that text.
     */
    List<WorkerProfile> findByLocationContainingIgnoreCase(String location);
    
    /**
     * DISTINCT keeps a profile to one row however many of its skills match. For example, "java"
     * against Java and JavaScript returns that profile once.
     */
    @Query("SELECT DISTINCT wp FROM WorkerProfile wp JOIN wp.skills s WHERE LOWER(s) LIKE LOWER(CONCAT('%', :skill, '%'))")
    List<WorkerProfile> findBySkill(String skill);
    
    /**
     * All three conditions must hold. The inner join leaves out profiles with no skills. Location
     * uses the same substring test as the skill, so "north" with available true returns available
     * profiles in any location containing that text, each once.
     */
    @Query("SELECT DISTINCT wp FROM WorkerProfile wp JOIN wp.skills s WHERE " +
           "LOWER(s) LIKE LOWER(CONCAT('%', :skill, '%')) AND " +
           "LOWER(wp.location) LIKE LOWER(CONCAT('%', :location, '%')) AND " +
           "wp.available = :available")
    List<WorkerProfile> findBySkillAndLocationAndAvailability(String skill, String location, boolean available);
}
