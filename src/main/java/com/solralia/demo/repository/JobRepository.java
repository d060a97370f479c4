/*
 * Queries Job postings for listing and search. Derived finders filter by employer, status, type
 * and location. JPQL queries do keyword and category matching, and the skill queries search the
 * title, description and requirements text. Callers pass status values as plain strings, except in
 * the filter query, which fixes 'ACTIVE' inside its JPQL. Paged variants return one page chosen by
 * the caller's Pageable, while the List variants load every match into memory.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.Job;
import com.solralia.demo.model.User;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface JobRepository extends JpaRepository<Job, Long> {
    
    /**
     * Matches on the employer association, so the given User has to be an entity with its id set,
     * and a user with no jobs gives an empty list.
     */
    List<Job> findByEmployer(User employer);
    
    /**
     * Equality match on status that loads every hit; the overload that takes a Pageable returns a
     * single page instead.
     */
    List<Job> findByStatus(String status);
    
    // Count jobs by type
    Long countByJobType(String jobType);
    
    // Find jobs by status with pagination
    Page<Job> findByStatus(String status, Pageable pageable);
    
    // Find jobs by type and status
    Page<Job> findByJobTypeAndStatus(String jobType, String status, Pageable pageable);
    
    // Find jobs by location with pagination
    Page<Job> findByLocationContainingIgnoreCase(String location, Pageable pageable);
    
    // Find jobs with optional filters
    @Query("SELECT j FROM Job j WHERE " +
           "(:keyword IS NULL OR LOWER(j.title) LIKE LOWER(CONCAT('%', :keyword, '%'))) AND " +
           "(:location IS NULL OR LOWER(j.location) LIKE LOWER(CONCAT('%', :location, '%'))) AND " +
           "(:category IS NULL OR LOWER(j.jobType) = LOWER(:category)) AND " +
           "j.status = 'ACTIVE'")
    Page<Job> findAllWithFilters(
        @Param("keyword") String keyword,
        @Param("location") String location,
        @Param("category") String category,
        Pageable pageable
    );
    
    // Find jobs by category with flexible matching
    @Query("SELECT j FROM Job j WHERE " +
           "LOWER(j.jobType) LIKE LOWER(CONCAT('%', :category, '%'))")
    Page<Job> findByCategoryLike(@Param("category") String category, Pageable pageable);

    /**
     * A job qualifies when either field contains its own argument, ignoring case, so passing the
     * same term twice searches both title and description for it; status is not checked here.
     */
    Page<Job> findByTitleContainingIgnoreCaseOrDescriptionContainingIgnoreCase(
            String title, String description, Pageable pageable);

    /**
     * Substring title match, ignoring case, limited to one exact status and ordered newest
     * createdAt first; unlike the paged queries, it loads all matches.
     */
    List<Job> findByTitleContainingIgnoreCaseAndStatusOrderByCreatedAtDesc(String title, String status);

    /**
     * Same shape as the title variant but tests location, so "north" matches any location
     * containing that text in any case, newest first.
     */
    List<Job> findByLocationContainingIgnoreCaseAndStatusOrderByCreatedAtDesc(String location, String status);
    
    // Skill-based job matching queries
    @Query("SELECT j FROM Job j WHERE j.status = :status AND " +
           "(LOWER(j.title) LIKE CONCAT('%', LOWER(:skill), '%') OR " +
           "LOWER(j.description) LIKE CONCAT('%', LOWER(:skill), '%') OR " +
           "LOWER(j.requirements) LIKE CONCAT('%', LOWER(:skill), '%'))")
    List<Job> findJobsBySkill(@Param("skill") String skill, @Param("status") String status);
    
    /**
     * Runs the same three-field substring test as findJobsBySkill against either skill, so a job
     * mentioning only skill2 still matches, and a job matching both appears once. LOWER is applied
     * to each parameter before the wildcards are wrapped around it, so "SQL" becomes '%sql%' and
     * is compared with the lowercased column.
     */
    @Query("SELECT DISTINCT j FROM Job j WHERE j.status = :status AND " +
           "(LOWER(j.title) LIKE CONCAT('%', LOWER(:skill1), '%') OR " +
           "LOWER(j.description) LIKE CONCAT('%', LOWER(:skill1), '%') OR " +
           "LOWER(j.requirements) LIKE CONCAT('%', LOWER(:skill1), '%') OR " +
           "LOWER(j.title) LIKE CONCAT('%', LOWER(:skill2), '%') OR " +
           "LOWER(j.description) LIKE CONCAT('%', LOWER(:skill2), '%') OR " +
           "LOWER(j.requirements) LIKE CONCAT('%', LOWER(:skill2), '%'))")
    List<Job> findJobsByTwoSkills(@Param("skill1") String skill1, @Param("skill2") String skill2, @Param("status") String status);
    
    /**
     * Native SQL on the jobs table, so column names such as created_at are used instead of entity
     * fields. unnest turns the skills array into rows, and EXISTS passes a job when any one skill
     * appears in its title, description or requirements. For example, {"java","sql"} matches a job
     * whose description mentions SQL. An empty array produces no rows, so nothing is returned.
     * Results are newest first and capped at 20.
     */
    @Query(value = "SELECT * FROM jobs j WHERE j.status = :status AND " +
           "EXISTS (" +
           "  SELECT 1 FROM unnest(:skills) skill WHERE " +
           "  LOWER(j.title) LIKE CONCAT('%', LOWER(skill), '%') OR " +
           "  LOWER(j.description) LIKE CONCAT('%', LOWER(skill), '%') OR " +
           "  LOWER(j.requirements) LIKE CONCAT('%', LOWER(skill), '%')" +
           ") " +
           "ORDER BY j.created_at DESC LIMIT 20", nativeQuery = true)
    List<Job> findMatchingJobsBySkills(@Param("skills") String[] skills, @Param("status") String status);
}
