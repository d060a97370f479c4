/*
 * Links users to skills through UserSkill rows, listing them from either side and checking,
 * fetching or removing a single pairing.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.Skill;
import com.solralia.demo.model.User;
import com.solralia.demo.model.UserSkill;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserSkillRepository extends JpaRepository<UserSkill, Long> {
    
    List<UserSkill> findByUser(User user);
    
    List<UserSkill> findBySkill(Skill skill);
    
    /**
     * Returns the link for exactly this pair, or empty; a duplicate pair makes the call fail.
     */
    Optional<UserSkill> findByUserAndSkill(User user, Skill skill);
    
    boolean existsByUserAndSkill(User user, Skill skill);
    
    /**
     * A derived delete that removes matching rows one by one, so it needs an active transaction.
     */
    void deleteByUserAndSkill(User user, Skill skill);
}
