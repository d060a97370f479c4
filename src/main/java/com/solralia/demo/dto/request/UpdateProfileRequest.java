/*
 * Carries the first and last name, email and phone number for a profile update, each as a string
 * with a getter and setter.
 */
package com.solralia.demo.dto.request;

public class UpdateProfileRequest {
    private String firstName;
    private String lastName;
    /**
     * No format check on email or phone happens here, so any string, including empty or null, is
     * stored as given.
     */
    private String email;
    private String phoneNumber;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
