/*
 * Carries a username, email and password through getters only. No setter or constructor here
 * writes them, so unset values read as null.
 */
package com.solralia.demo.dto.request;

public class RegisterRequest {
    private String username;
    private String email;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
