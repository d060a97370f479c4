/*
 * Declares the authentication contract: register and login return an AuthResponse, getUserDetails
 * returns the User, and the logout, token refresh, activation, verification and password steps
 * return nothing.
 */
package com.solralia.demo.service;

import com.solralia.demo.dto.request.LoginRequest;
import com.solralia.demo.dto.request.RegisterRequest;
import com.solralia.demo.dto.response.AuthResponse;
import com.solralia.demo.model.User;

public interface AuthService {
    AuthResponse register(RegisterRequest registerRequest);
    AuthResponse login(LoginRequest loginRequest);
    User getUserDetails(String username);
    void logout(String refreshToken);
    void refreshToken(String refreshToken);
    void changePassword(String username, String newPassword);
    void activateUser(String token);

    void resetPassword(String token, String newPassword);
    void verifyEmail(String token);
    void sendPasswordResetEmail(String email);
    void verifyPasswordResetToken(String token);
    void updatePassword(String token, String newPassword);

    /**
     * Takes both the address and the token, the same arguments as
     * EmailService.sendVerificationEmail.
     */
    void sendVerificationEmail(String email, String token);
}
