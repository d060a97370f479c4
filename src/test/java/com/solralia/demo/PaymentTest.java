/*
 * HTTP tests for payments: payment methods limited to their owner, payment requests listed newest
 * first, and earnings and overview totals built from clocked shifts and requests. Data is created
 * through the API or the IntegrationTest helpers, with fresh users in each test.
 */
package com.solralia.demo;

import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.solralia.demo.model.Shift;
import com.solralia.demo.model.User;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class PaymentTest extends IntegrationTest {

    @Test
    void paymentMethodsAreManagedByTheirOwnerOnly() throws Exception {
        User user = newUser();
        String created = send(user, post("/api/v1/payments/methods"), "{\"type\":\"CARD\",\"provider\":\"Visa\"}")
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        // The id of the new method is read from the create response for the calls below.
        Integer id = JsonPath.read(created, "$.id");
        send(user, put("/api/v1/payments/methods/" + id), "{\"type\":\"BANK\",\"accountNumber\":\"123\"}")
                .andExpect(jsonPath("$.accountNumber").value("123"));
        // contains needs exactly one entry, so the PUT changed the method in place instead of
        // adding a second one.
        mvc.perform(get("/api/v1/payments/methods").with(as(user)))
                .andExpect(jsonPath("$[*].type", contains("BANK")));
        User other = newUser();
        // For another user the call returns no HTTP status. The request fails with an exception
        // whose root cause message is Unauthorized, and that is what the test asserts.
        assertThatThrownBy(() -> send(other, put("/api/v1/payments/methods/" + id), "{}")).hasRootCauseMessage("Unauthorized");
        assertThatThrownBy(() -> mvc.perform(delete("/api/v1/payments/methods/" + id).with(as(other))))
                .hasRootCauseMessage("Unauthorized");
        // The owner's delete answers 204, and afterwards the list is empty.
        mvc.perform(delete("/api/v1/payments/methods/" + id).with(as(user))).andExpect(status().isNoContent());
        mvc.perform(get("/api/v1/payments/methods").with(as(user))).andExpect(jsonPath("$.length()").value(0));
    }

    @Test
    void requestsAreListedNewestFirstAndRead() throws Exception {
        User user = newUser();
        send(user, post("/api/v1/payments/request"), "{\"amount\":25.00,\"description\":\"first\"}").andExpect(status().isOk());
        send(user, post("/api/v1/payments/request"), "{\"amount\":5,\"description\":\"second\"}");
        // Newest first: second was sent after first, so it leads the list.
        String history = mvc.perform(get("/api/v1/payments/history").with(as(user)))
                .andExpect(jsonPath("$.payments[*].description", contains("second", "first")))
                .andReturn().getResponse().getContentAsString();
        // Index 1 is the older request, the one with description first and amount 25.00.
        Integer id = JsonPath.read(history, "$.payments[1].id");
        mvc.perform(get("/api/v1/payments/" + id).with(as(user)))
                .andExpect(jsonPath("$.amount").value(25.0))
                .andExpect(jsonPath("$.status").value("PENDING"));
        // Id 0 is expected to match no payment and give 404.
        mvc.perform(get("/api/v1/payments/0").with(as(user))).andExpect(status().isNotFound());
    }

    @Test
    void earningsAndOverviewSumShiftsAndRequests() throws Exception {
        User user = newUser();
        // Clocked from 9:00 to 11:30: 2.5 hours at rate 15 gives the 37.5 expected below, not the
        // 30 of its two scheduled hours.
        Shift worked = shift(user, "worked", LocalDateTime.of(2030, 6, 1, 9, 0), "COMPLETED", null);
        clock(worked, "IN", LocalDateTime.of(2030, 6, 1, 9, 0));
        clock(worked, "OUT", LocalDateTime.of(2030, 6, 1, 11, 30));
        // This shift has no clock events, so it adds nothing to earnings.
        shift(user, "not worked", LocalDateTime.of(2030, 6, 2, 9, 0), "CONFIRMED", null);
        send(user, post("/api/v1/payments/request"), "{\"amount\":10}");
        // A request without an amount adds nothing; the other two give 10 + 2.5 = 12.5.
        send(user, post("/api/v1/payments/request"), "{\"description\":\"no amount\"}");
        send(user, post("/api/v1/payments/request"), "{\"amount\":2.5}");
        // Available balance 25.0 = 37.5 earned minus 12.5 requested.
        mvc.perform(get("/api/v1/payments/earnings").with(as(user)))
                .andExpect(jsonPath("$.totalEarnings").value(37.5))
                .andExpect(jsonPath("$.withdrawn").value(12.5))
                .andExpect(jsonPath("$.availableBalance").value(25.0));
        // The last payment amount is the newest request, 2.5, not the first 10.
        mvc.perform(get("/api/v1/payments/overview").with(as(user)))
                .andExpect(jsonPath("$.totalEarnings").value(37.5))
                .andExpect(jsonPath("$.pendingPayments").value(12.5))
                .andExpect(jsonPath("$.lastPaymentAmount").value(2.5));
    }
}
