/*
 * Looks up Skill entries by name, category, partial name or verified flag, and checks whether a
 * name is already taken.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.Skill;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface SkillRepository extends JpaRepository<Skill, Long> {
    /**
     * Exact name match; if two rows share the name, the call fails instead of picking one.
     */
    Optional<Skill> findByName(String name);
    List<Skill> findByCategory(String category);
    List<Skill> findByNameContainingIgnoreCase(String name);
    List<Skill> findByVerified(boolean verified);
    /**
     * Tests whether the name exists without loading the Skill.
     */
    boolean existsByName(String name);
}
