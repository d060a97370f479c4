/*
 * Declares sending verification and password-reset emails, each carrying a token.
 */
package com.solralia.demo.service;

public interface EmailService {
    void sendVerificationEmail(String to, String token);
    void sendPasswordResetEmail(String to, String token);
}
