/*
 * Finds User rows by username, email, or activation and reset tokens, and checks whether a
 * username or email is taken.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.User;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserRepository extends JpaRepository<User, Long> {
    Optional<User> findByUsername(String username);
    /**
     * Returns a boxed Boolean: true or false from the derived exists query, without loading the
     * User.
     */
    Boolean existsByUsername(String username);
    Boolean existsByEmail(String email);
    Optional<User> findByEmail(String email);
    /**
     * Matches a row where the username equals the first argument or the email equals the second.
     * If two different users match, the call fails because a single result is expected.
     */
    Optional<User> findByUsernameOrEmail(String username, String email);
    /**
     * Both values must match on the same row.
     */
    Optional<User> findByUsernameAndEmail(String username, String email);
    Optional<User> findByActivationToken(String activationToken);
    Optional<User> findByResetPasswordToken(String resetPasswordToken);
}
