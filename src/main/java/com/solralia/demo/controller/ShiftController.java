/*
 * Handles the signed-in user's shift endpoints under /api/v1/shifts: listing, a month calendar
 * view, single-shift details, clock-in and clock-out, QR verification, preferences and teams.
 * Every handler except the details lookup pulls the User from the CustomUserDetails principal that
 * Spring Security injects and passes only its id to ShiftService. Request bodies are marked
 * @Valid, so a body failing its constraints is rejected before the service runs. Responses are
 * always 200 OK with the DTO the service returns.
 */
package com.solralia.demo.controller;

import com.solralia.demo.dto.request.ClockRequest;
import com.solralia.demo.dto.request.ShiftPreferencesRequest;
import com.solralia.demo.dto.request.VerifyQRRequest;
import com.solralia.demo.dto.response.ClockResponse;
import com.solralia.demo.dto.response.ShiftDetailResponse;
import com.solralia.demo.dto.response.ShiftPreferencesResponse;
import com.solralia.demo.dto.response.ShiftResponse;
import com.solralia.demo.dto.response.TeamResponse;
import com.solralia.demo.dto.response.VerifyQRResponse;
import com.solralia.demo.model.CustomUserDetails;
import com.solralia.demo.model.User;
import com.solralia.demo.service.ShiftService;

import jakarta.validation.Valid;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.annotation.AuthenticationPrincipal;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/shifts")
public class ShiftController {

    @Autowired
    private ShiftService shiftService;

    @GetMapping
    public ResponseEntity<List<ShiftResponse>> getUserShifts(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @RequestParam(defaultValue = "upcoming") String type) {
        // The principal comes from the current authentication; if none is present Spring passes
        // null and getUser would throw, so this route needs an authenticated caller.
        User user = userDetails.getUser();
        // With no type query parameter the value is "upcoming"; any other string is passed on as
        // is for the service to interpret.
        List<ShiftResponse> shifts = shiftService.getUserShifts(user.getId(), type);
        return ResponseEntity.ok(shifts);
    }

    @GetMapping("/calendar")
    public ResponseEntity<List<ShiftResponse>> getShiftsForCalendar(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @RequestParam String month,
            @RequestParam String year) {
        User user = userDetails.getUser();
        // Both parameters are required, so leaving one out fails with a 400 before this runs; they
        // are not parsed here, so e.g. month=13 reaches the service unchanged.
        List<ShiftResponse> shifts = shiftService.getShiftsForCalendar(user.getId(), month, year);
        return ResponseEntity.ok(shifts);
    }

    @GetMapping("/{id}")
    public ResponseEntity<ShiftDetailResponse> getShiftDetails(@PathVariable Long id) {
        // This lookup takes no principal, so the id alone selects the shift.
        ShiftDetailResponse response = shiftService.getShiftDetails(id);
        return ResponseEntity.ok(response);
    }

    @PostMapping("/clock-in")
    public ResponseEntity<ClockResponse> clockIn(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @Valid @RequestBody ClockRequest request) {
        User user = userDetails.getUser();
        // Clock-in and clock-out share ClockRequest and differ only in which service method
        // receives the user id and body.
        ClockResponse response = shiftService.clockIn(user.getId(), request);
        return ResponseEntity.ok(response);
    }

    @PostMapping("/clock-out")
    public ResponseEntity<ClockResponse> clockOut(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @Valid @RequestBody ClockRequest request) {
        User user = userDetails.getUser();
        ClockResponse response = shiftService.clockOut(user.getId(), request);
        return ResponseEntity.ok(response);
    }

    @PostMapping("/verify-qr")
    public ResponseEntity<VerifyQRResponse> verifyShiftQR(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @Valid @RequestBody VerifyQRRequest request) {
        User user = userDetails.getUser();
        // Only the QR code string is forwarded, not the whole request object.
        VerifyQRResponse response = shiftService.verifyShiftQR(user.getId(), request.getQrCode());
        return ResponseEntity.ok(response);
    }

    @GetMapping("/preferences")
    public ResponseEntity<ShiftPreferencesResponse> getShiftPreferences(
            @AuthenticationPrincipal CustomUserDetails userDetails) {
        User user = userDetails.getUser();
        ShiftPreferencesResponse preferences = shiftService.getShiftPreferences(user.getId());
        return ResponseEntity.ok(preferences);
    }

    @PatchMapping("/preferences")
    public ResponseEntity<ShiftPreferencesResponse> updateShiftPreferences(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @Valid @RequestBody ShiftPreferencesRequest request) {
        User user = userDetails.getUser();
        // PATCH sends the validated preferences with the user id; the response is the service's
        // updated view, not the request echoed back.
        ShiftPreferencesResponse updatedPreferences = shiftService.updateShiftPreferences(user.getId(), request);
        return ResponseEntity.ok(updatedPreferences);
    }

    @GetMapping("/teams")
    public ResponseEntity<List<TeamResponse>> getShiftTeams(
            @AuthenticationPrincipal CustomUserDetails userDetails) {
        User user = userDetails.getUser();
        List<TeamResponse> teams = shiftService.getShiftTeams(user.getId());
        return ResponseEntity.ok(teams);
    }
}
