/*
 * Returns a user's id, username, email, first and last names, phone number, and strings for a
 * profile picture and a resume, each with a getter and setter. It has no password field, unlike
 * RegisterRequest, so a password cannot travel back through this class.
 */
package com.solralia.demo.dto.response;

public class UserResponse {
    /**
     * Boxed Long id, which stays null until it is set.
     */
    private Long id;
    private String username;
    private String email;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    /**
     * The profile picture and resume are held as strings, the same type FileUploadResponse uses
     * for its url.
     */
    private String profilePicture;
    /**
     * The resume is a string like profilePicture, and it is stored and returned exactly as set.
     */
    private String resume;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
