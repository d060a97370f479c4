/*
 * Builds the one security filter chain and the password encoder that the rest of the service uses.
 * Sessions are stateless, so each protected request must carry its own Basic credentials, as the
 * tests do through IntegrationTest.as.
 */
package com.solralia.demo.security;

import com.solralia.demo.security.jwt.AuthEntryPointJwt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;

/**
 * HTTP Basic against the users table, with no session and no CSRF. /api/v1/config/** is open;
 * every other endpoint needs a signed-in user, and AuthEntryPointJwt answers 401 without one.
 */
@Configuration
public class SecurityConfig {

    /**
     * Both entry points below use this handler, so a missing login and a rejected Basic login get
     * the same response.
     */
    @Autowired
    private AuthEntryPointJwt unauthorizedHandler;

    /**
     * UserServiceImpl.registerUser and IntegrationTest.newUser hash with this bean, so stored
     * hashes and login checks agree.
     */
    @Bean
    public PasswordEncoder passwordEncoder() {
        return new BCryptPasswordEncoder();
    }

    @Bean
    public SecurityFilterChain filterChain(HttpSecurity http) throws Exception {
        // With stateless sessions, credentials are checked on every request. /error is open too,
        // so an error forwarded there is not blocked by the login rule.
        http.csrf(csrf -> csrf.disable())
                .sessionManagement(session -> session.sessionCreationPolicy(SessionCreationPolicy.STATELESS))
                .exceptionHandling(exception -> exception.authenticationEntryPoint(unauthorizedHandler))
                .authorizeHttpRequests(auth -> auth
                        .requestMatchers("/api/v1/config/**", "/error").permitAll()
                        .anyRequest().authenticated())
                .httpBasic(basic -> basic.authenticationEntryPoint(unauthorizedHandler));
        return http.build();
    }
}
