/*
 * Gives Spring Data JPA access to Activity rows keyed by Long, using only inherited CRUD and
 * paging.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.Activity;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ActivityRepository extends JpaRepository<Activity, Long> {

}
