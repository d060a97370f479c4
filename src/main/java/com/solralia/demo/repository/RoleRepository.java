/*
 * Persists Role rows and finds a role by its exact name.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.Role;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface RoleRepository extends JpaRepository<Role, Long> {
    /**
     * Returns the entity itself rather than Optional, so an unknown name gives null.
     */
    Role findByName(String name);
}
