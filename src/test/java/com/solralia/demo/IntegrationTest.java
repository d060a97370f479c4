package com.solralia.demo;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;

import com.solralia.demo.model.User;
import com.solralia.demo.repository.UserRepository;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

/**
 * Base of the HTTP tests: the whole service against the PostgreSQL of application.properties.
 * Each test makes its own accounts, with unique names, so tests share the database safely.
 */
@SpringBootTest(properties = "app.upload.dir=target/test-uploads")
@AutoConfigureMockMvc
public abstract class IntegrationTest {

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected UserRepository userRepository;

    @Autowired
    private PasswordEncoder passwordEncoder;

    protected User newUser() {
        User user = new User();
        user.setUsername("u" + UUID.randomUUID());
        user.setEmail(user.getUsername() + "@example.com");
        user.setPassword(passwordEncoder.encode("secret"));
        user.setActive(true);
        return userRepository.save(user);
    }

    protected static RequestPostProcessor as(User user) {
        return httpBasic(user.getUsername(), "secret");
    }
}
