/*
 * Stores Application entities and lists the ones linked to a given User.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.Application;
import com.solralia.demo.model.User;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ApplicationRepository extends JpaRepository<Application, Long> {
    /**
     * Returns an empty list rather than null when the user has no applications.
     */
    List<Application> findByUser(User user);
}
