package com.solralia.demo.service;

import com.solralia.demo.dto.request.ClockRequest;
import com.solralia.demo.dto.request.ShiftPreferencesRequest;
import com.solralia.demo.dto.response.ClockResponse;
import com.solralia.demo.dto.response.ShiftDetailResponse;
import com.solralia.demo.dto.response.ShiftPreferencesResponse;
import com.solralia.demo.dto.response.ShiftResponse;
import com.solralia.demo.dto.response.TeamResponse;
import com.solralia.demo.dto.response.VerifyQRResponse;
import com.solralia.demo.model.Shift;

import java.util.List;

/**
 * The calendar month and year come in as strings, so the implementation parses them. Gig methods
 * take a gig id but return Shift entities.
 */
public interface ShiftService {
    List<ShiftResponse> getUserShifts(Long userId, String type);
    List<ShiftResponse> getShiftsForCalendar(Long userId, String month, String year);
    ShiftDetailResponse getShiftDetails(Long shiftId);
    /**
     * Clock-in and clock-out are both keyed by the user id, with the shift id in the request
     * data.
     */
    ClockResponse clockIn(Long userId, ClockRequest request);
    ClockResponse clockOut(Long userId, ClockRequest request);
    /**
     * Checks the scanned QR code against the given user's clock records for its shift.
     */
    VerifyQRResponse verifyShiftQR(Long userId, String qrCode);
    ShiftPreferencesResponse getShiftPreferences(Long userId);
    ShiftPreferencesResponse updateShiftPreferences(Long userId, ShiftPreferencesRequest request);
    List<Shift> getAvailableGigs();
    void confirmGig(Long gigId);
    void cancelGig(Long gigId);
    Shift getGigDetails(Long gigId);
    List<TeamResponse> getShiftTeams(Long userId);
}
