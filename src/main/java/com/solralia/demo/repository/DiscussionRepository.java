/*
 * Gives Discussion entities keyed by Long the inherited JpaRepository CRUD, paging and sorting,
 * with no custom queries.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.Discussion;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DiscussionRepository extends JpaRepository<Discussion, Long> {
    // Simple JpaRepository interface is sufficient
}
