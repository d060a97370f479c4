/*
 * Shared base for the HTTP tests: it starts the full application with MockMvc and points uploads
 * to target/test-uploads. Its helpers save users, shifts and clock events straight through the
 * repositories and send authenticated JSON requests.
 */
package com.solralia.demo;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;

import com.solralia.demo.model.Shift;
import com.solralia.demo.model.ShiftClock;
import com.solralia.demo.model.Team;
import com.solralia.demo.model.User;
import com.solralia.demo.repository.ShiftClockRepository;
import com.solralia.demo.repository.ShiftRepository;
import com.solralia.demo.repository.UserRepository;

import java.time.LocalDateTime;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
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
    protected ShiftRepository shiftRepository;

    @Autowired
    private ShiftClockRepository shiftClockRepository;

    @Autowired
    private PasswordEncoder passwordEncoder;

    /**
     * Saved active, unlike accounts from registerUser. The plain password secret is hashed with
     * the application's own encoder, so Basic login works.
     */
    protected User newUser() {
        User user = new User();
        user.setUsername("u" + UUID.randomUUID());
        // The email reuses the random username, so it is unique too.
        user.setEmail(user.getUsername() + "@example.com");
        user.setPassword(passwordEncoder.encode("secret"));
        user.setActive(true);
        return userRepository.save(user);
    }

    /**
     * Must send the same plain password that newUser hashed; every user from newUser shares it.
     */
    protected static RequestPostProcessor as(User user) {
        return httpBasic(user.getUsername(), "secret");
    }

    protected ResultActions send(User user, MockHttpServletRequestBuilder request, String json) throws Exception {
        // Sends the body as JSON with the user's Basic credentials.
        return mvc.perform(request.with(as(user)).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /** A two-hour shift at a pay rate of 15, as the README's SQL adds one. */
    protected Shift shift(User user, String title, LocalDateTime start, String status, Team team) {
        Shift shift = new Shift();
        shift.setUser(user);
        shift.setTitle(title);
        shift.setStartTime(start);
        shift.setEndTime(start.plusHours(2));
        shift.setStatus(status);
        shift.setPayRate(15);
        shift.setTeam(team);
        // Returned as saved, so callers get the generated id to attach clock events to.
        return shiftRepository.save(shift);
    }

    /**
     * Records one clock event for a shift; PaymentTest passes the actions IN and OUT.
     */
    protected void clock(Shift shift, String action, LocalDateTime timestamp) {
        ShiftClock clock = new ShiftClock();
        clock.setShift(shift);
        // The user is copied from the shift, so the event always belongs to the shift's worker.
        clock.setUser(shift.getUser());
        clock.setAction(action);
        clock.setTimestamp(timestamp);
        shiftClockRepository.save(clock);
    }
}
