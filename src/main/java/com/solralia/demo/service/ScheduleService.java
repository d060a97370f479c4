package com.solralia.demo.service;

import com.solralia.demo.dto.request.ScheduleRequest;
import com.solralia.demo.dto.request.UpdateScheduleRequest;
import com.solralia.demo.dto.response.ScheduleResponse;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Keeps no state. Every method ignores its arguments, and each created or updated response is a
 * new, empty object with no id assigned.
 */
@Service
public class ScheduleService {
    // Fetch all schedules (returns an empty list)
    public List<ScheduleResponse> getAllSchedules(Long userId) {
        return new ArrayList<>();
    }

    // Fetch information about a specific schedule (returns an empty response)
    public ScheduleResponse getScheduleDetails(Long scheduleId) {
        return new ScheduleResponse();
    }

    // Create a new schedule (returns an empty response)
    public ScheduleResponse createSchedule(Long userId, ScheduleRequest scheduleRequest) {
        // The request is not read, so the returned response carries none of its fields.
        ScheduleResponse response = new ScheduleResponse();
        return response;
    }

    // Delete a schedule (no-op)
    public void deleteSchedule(Long scheduleId) {
    }

    // Modify an existing schedule (returns an empty response)
    public ScheduleResponse updateSchedule(Long scheduleId, UpdateScheduleRequest updateScheduleRequest) {
        ScheduleResponse response = new ScheduleResponse();
        return response;
    }
}
