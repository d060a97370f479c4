/*
 * JPA entity for an account, mapped to the users table: a unique username and email, password,
 * personal details, an active flag and two tokens. Password and both tokens are marked so Jackson
 * leaves them out of JSON; the reset token has no accessor and the activation token can only be
 * set.
 */
package com.solralia.demo.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "users")
public class User {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Unique and not null: saving a second user with the same username, or with none, is rejected
     * where these database constraints exist.
     */
    @Column(unique = true, nullable = false)
    private String username;

    /**
     * Unique but nullable: two users with equal emails are rejected, while a missing email is
     * allowed.
     */
    @Column(unique = true)
    private String email;

    @JsonIgnore
    private String password;

    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String profilePicture;
    private String resume;
    /**
     * Primitive boolean, so a new user starts inactive until setActive(true) is called.
     */
    private boolean active;
    @JsonIgnore
    private String activationToken;

    @JsonIgnore
    private String resetPasswordToken;

    public Long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stores exactly the value given; nothing here hashes or checks it, so callers decide what
     * form is saved.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setActivationToken(String activationToken) {
        this.activationToken = activationToken;
    }
}
