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
 * Shift date ranges come in as strings, so the implementation parses them. Gig methods take a gig
 * id but return Shift entities.
 */
public interface ShiftService {
    List<ShiftResponse> getUserShifts(Long userId, String status);
    List<ShiftResponse> getShiftsForCalendar(Long userId, String startDate, String endDate);
    ShiftDetailResponse getShiftDetails(Long shiftId);
    /**
     * Clock-in and clock-out are both keyed by the shift id, with the request data passed
     * separately.
     */
    ClockResponse clockIn(Long shiftId, ClockRequest request);
    ClockResponse clockOut(Long shiftId, ClockRequest request);
    /**
     * Checks the scanned QR code against the given shift only.
     */
    VerifyQRResponse verifyShiftQR(Long shiftId, String qrCode);
    ShiftPreferencesResponse getShiftPreferences(Long userId);
    ShiftPreferencesResponse updateShiftPreferences(Long userId, ShiftPreferencesRequest request);
    List<Shift> getAvailableGigs();
    void confirmGig(Long gigId);
    void cancelGig(Long gigId);
    Shift getGigDetails(Long gigId);
    List<TeamResponse> getShiftTeams(Long shiftId);
}
