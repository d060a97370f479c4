/*
 * Looks up Address rows by their owning user id through derived queries, alongside the inherited
 * CRUD methods.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.Address;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AddressRepository extends JpaRepository<Address, Long> {
    Optional<Address> findByUserId(Long userId);
    /**
     * Both id and user id must match, so an address owned by another user gives an empty Optional.
     */
    Optional<Address> findByIdAndUserId(Long id, Long userId);
}
