/*
 * Drives the shift, calendar, QR, preference, team and gig endpoints through MockMvc as signed-in
 * users, then checks the JSON fields and, where needed, the stored shift status. Rows are seeded
 * with the inherited shift and clock helpers and the local team builder. Each test makes fresh
 * users with newUser, and the exact-list assertions rely on the endpoints returning only that
 * caller's shifts. Order inside a test matters: clock-in and clock-out requests change the stored
 * status, and later requests read it back.
 */
package com.solralia.demo;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.solralia.demo.model.Shift;
import com.solralia.demo.model.Team;
import com.solralia.demo.model.User;
import com.solralia.demo.repository.TeamRepository;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ShiftTest extends IntegrationTest {

    @Autowired
    private TeamRepository teamRepository;

    /**
     * Saves a team named after the manager's username and returns the persisted entity, whose id
     * callers use later. The manager is only a member when also passed in members, which is why
     * callers list the user twice.
     */
    private Team team(User manager, User... members) {
        Team team = new Team();
        team.setName("team of " + manager.getUsername());
        team.setManager(manager);
        team.setMembers(List.of(members));
        return teamRepository.save(team);
    }

    @Test
    void listsShiftsByTypeWithinTheirBounds() throws Exception {
        User user = newUser();
        // Anchoring at midnight places the three shifts two days back, at today's first instant
        // and at tomorrow's first instant. That gives each type filter a single expected title.
        LocalDateTime today = LocalDate.now().atStartOfDay();
        shift(user, "past", today.minusDays(2), "COMPLETED", null);
        shift(user, "today", today, "CONFIRMED", null);
        shift(user, "tomorrow", today.plusDays(1), "CONFIRMED", null);
        mvc.perform(get("/api/v1/shifts").param("type", "today").with(as(user)))
                .andExpect(jsonPath("$[*].title", contains("today")));
        mvc.perform(get("/api/v1/shifts").param("type", "upcoming").with(as(user)))
                .andExpect(jsonPath("$[*].title", contains("tomorrow")));
        // The past filter is only checked to include the old shift and to exclude tomorrow's; its
        // treatment of today's midnight shift is left open.
        mvc.perform(get("/api/v1/shifts").param("type", "past").with(as(user)))
                .andExpect(jsonPath("$[*].title", hasItem("past")))
                .andExpect(jsonPath("$[*].title", not(hasItem("tomorrow"))));
        // With type=all the order is newest start first: tomorrow, today, past.
        mvc.perform(get("/api/v1/shifts").param("type", "all").with(as(user)))
                .andExpect(jsonPath("$[*].title", contains("tomorrow", "today", "past")));
    }

    @Test
    void calendarListsOnlyShiftsStartingInTheMonth() throws Exception {
        User user = newUser();
        // The shift at April 1 00:00 is left out of March 2030, so the month's end bound excludes
        // the first instant of the next month.
        shift(user, "first", LocalDateTime.of(2030, 3, 1, 0, 0), "CONFIRMED", null);
        shift(user, "next month", LocalDateTime.of(2030, 4, 1, 0, 0), "CONFIRMED", null);
        mvc.perform(get("/api/v1/shifts/calendar").param("month", "3").param("year", "2030").with(as(user)))
                .andExpect(jsonPath("$[*].title", contains("first")));
    }

    @Test
    void detailsComputeHoursEarningsAndTeammates() throws Exception {
        User user = newUser();
        User mate = newUser();
        Shift shift = shift(user, "details", LocalDateTime.of(2030, 5, 1, 9, 0), "COMPLETED", team(user, user, mate));
        // Clock events IN 9:00, IN 9:30 and OUT 11:30 yield totalHours 2.0, so hours run from the
        // later IN to the OUT rather than the 2.5 from the first IN. The 30.0 earnings for those 2
        // hours works out to 15 per hour.
        clock(shift, "IN", LocalDateTime.of(2030, 5, 1, 9, 0));
        clock(shift, "IN", LocalDateTime.of(2030, 5, 1, 9, 30));
        clock(shift, "OUT", LocalDateTime.of(2030, 5, 1, 11, 30));
        mvc.perform(get("/api/v1/shifts/" + shift.getId()).with(as(user)))
                .andExpect(jsonPath("$.title").value("details"))
                .andExpect(jsonPath("$.totalHours").value(2.0))
                .andExpect(jsonPath("$.totalEarnings").value(30.0))
                .andExpect(jsonPath("$.teammates", hasItem(mate.getUsername())));
        // Id 0 is expected to match no row and so yields 404.
        mvc.perform(get("/api/v1/shifts/0").with(as(user))).andExpect(status().isNotFound());
    }

    @Test
    void clockInAndOutMoveTheShiftAndRefuseOutOfOrder() throws Exception {
        User user = newUser();
        Shift shift = shift(user, "clock", LocalDateTime.now(), "CONFIRMED", null);
        String body = "{\"shiftId\":" + shift.getId() + "}";
        // A different fresh user is refused with the assignment message. Refusals in this test are
        // checked through the JSON message and status fields rather than the HTTP code.
        send(newUser(), post("/api/v1/shifts/clock-in"), body)
                .andExpect(jsonPath("$.message").value("You are not assigned to this shift"));
        send(user, post("/api/v1/shifts/clock-out"), body)
                .andExpect(jsonPath("$.message").value("Must clock in before clocking out"));
        // Status moves CONFIRMED to IN_PROGRESS on clock-in and to COMPLETED on clock-out. Each
        // repeated call is refused once its state has passed.
        send(user, post("/api/v1/shifts/clock-in"), body).andExpect(jsonPath("$.status").value("SUCCESS"));
        assertThat(shiftRepository.findById(shift.getId()).get().getStatus()).isEqualTo("IN_PROGRESS");
        send(user, post("/api/v1/shifts/clock-in"), body)
                .andExpect(jsonPath("$.status").value("FAILED"))
                .andExpect(jsonPath("$.message").value("Already clocked in for this shift"));
        send(user, post("/api/v1/shifts/clock-out"), body).andExpect(jsonPath("$.status").value("SUCCESS"));
        assertThat(shiftRepository.findById(shift.getId()).get().getStatus()).isEqualTo("COMPLETED");
        send(user, post("/api/v1/shifts/clock-out"), body)
                .andExpect(jsonPath("$.message").value("Already clocked out for this shift"));
    }

    @Test
    void qrCodeNamesTheNextAction() throws Exception {
        User user = newUser();
        Shift shift = shift(user, "qr", LocalDateTime.now(), "CONFIRMED", null);
        // The QR payload is the SHIFT_QR prefix followed by the shift id. The action it reports
        // follows the clock state: CLOCK_IN, then CLOCK_OUT, then VIEW_DETAILS once completed.
        String qr = "{\"qrCode\":\"SHIFT_QR:" + shift.getId() + "\"}";
        String clock = "{\"shiftId\":" + shift.getId() + "}";
        send(user, post("/api/v1/shifts/verify-qr"), qr).andExpect(jsonPath("$.action").value("CLOCK_IN"));
        // The clock responses are not checked here; these calls only advance the shift's state
        // between QR checks.
        send(user, post("/api/v1/shifts/clock-in"), clock);
        send(user, post("/api/v1/shifts/verify-qr"), qr).andExpect(jsonPath("$.action").value("CLOCK_OUT"));
        send(user, post("/api/v1/shifts/clock-out"), clock);
        send(user, post("/api/v1/shifts/verify-qr"), qr)
                .andExpect(jsonPath("$.valid").value(true))
                .andExpect(jsonPath("$.action").value("VIEW_DETAILS"));
        // A payload with any other prefix is reported as not valid.
        send(user, post("/api/v1/shifts/verify-qr"), "{\"qrCode\":\"OTHER:1\"}").andExpect(jsonPath("$.valid").value(false));
    }

    @Test
    void preferencesAreMadeThenChanged() throws Exception {
        User user = newUser();
        // The first read already returns preferences carrying the user's id, with nothing saved
        // beforehand.
        mvc.perform(get("/api/v1/shifts/preferences").with(as(user))).andExpect(jsonPath("$.userId").value(user.getId()));
        send(user, patch("/api/v1/shifts/preferences"), "{\"preferredDays\":[\"MON\",\"TUE\"],\"preferredTimeStart\":\"08:00\"}")
                .andExpect(status().isOk());
        mvc.perform(get("/api/v1/shifts/preferences").with(as(user)))
                .andExpect(jsonPath("$.preferredDays", contains("MON", "TUE")))
                .andExpect(jsonPath("$.preferredTimeStart").value("08:00:00"));
    }

    @Test
    void teamsAreListedOnceEach() throws Exception {
        User user = newUser();
        User boss = newUser();
        // The user manages and belongs to one team and only belongs to the other.
        // containsInAnyOrder on exactly these two ids means neither appears twice. intValue
        // matches the Integer type that jsonPath gives small numbers.
        Team own = team(user, user);
        Team other = team(boss, user);
        mvc.perform(get("/api/v1/shifts/teams").with(as(user)))
                .andExpect(jsonPath("$[*].id", containsInAnyOrder(own.getId().intValue(), other.getId().intValue())));
    }

    @Test
    void gigsAreBrowsedConfirmedAndCancelledWithoutSecrets() throws Exception {
        User user = newUser();
        // An AVAILABLE shift three days ahead, tied to a team, is what the gig browse list is
        // expected to show.
        Shift gig = shift(user, "gig", LocalDateTime.now().plusDays(3), "AVAILABLE", team(user, user));
        String list = mvc.perform(get("/api/v1/gigs").with(as(user)))
                .andExpect(jsonPath("$[*].id", hasItem(gig.getId().intValue())))
                .andReturn().getResponse().getContentAsString();
        // Checked on the raw response text, so the strings must not appear anywhere in the
        // serialized list.
        assertThat(list).doesNotContain("password", "Token");
        mvc.perform(post("/api/v1/gigs/" + gig.getId() + "/confirm").with(as(user))).andExpect(status().isOk());
        mvc.perform(get("/api/v1/gigs/" + gig.getId()).with(as(user))).andExpect(jsonPath("$.status").value("CONFIRMED"));
        // After cancel the gig drops out of the browse list but can still be read by id, with
        // status CANCELLED.
        mvc.perform(post("/api/v1/gigs/" + gig.getId() + "/cancel").with(as(user))).andExpect(status().isOk());
        mvc.perform(get("/api/v1/gigs").with(as(user))).andExpect(jsonPath("$[*].id", not(hasItem(gig.getId().intValue()))));
        mvc.perform(get("/api/v1/gigs/" + gig.getId()).with(as(user))).andExpect(jsonPath("$.status").value("CANCELLED"));
    }
}
