/*
 * Offers gig endpoints under /api/v1/gigs that list gigs, fetch one, and confirm or cancel one by
 * id, all delegating to ShiftService and returning the Shift model itself rather than a response
 * DTO. None of the calls passes the caller's identity.
 */
package com.solralia.demo.controller;

import com.solralia.demo.model.Shift;
import com.solralia.demo.service.ShiftService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/gigs")
public class GigController {

    @Autowired
    private ShiftService shiftService;

    @GetMapping
    public ResponseEntity<List<Shift>> listAvailableGigs() {
        List<Shift> gigs = shiftService.getAvailableGigs();
        return ResponseEntity.ok(gigs);
    }

    @PostMapping("/{id}/confirm")
    public ResponseEntity<?> confirmGig(@PathVariable Long id) {
        // Confirm and cancel ignore any result from the service and return a fixed text message; a
        // failure surfaces only as an exception from this call.
        shiftService.confirmGig(id);
        return ResponseEntity.ok("Gig/shift confirmed");
    }

    @PostMapping("/{id}/cancel")
    public ResponseEntity<?> cancelGig(@PathVariable Long id) {
        shiftService.cancelGig(id);
        return ResponseEntity.ok("Gig/shift cancelled");
    }

    @GetMapping("/{id}")
    public ResponseEntity<Shift> getGigDetails(@PathVariable Long id) {
        Shift gig = shiftService.getGigDetails(id);
        return ResponseEntity.ok(gig);
    }
}
