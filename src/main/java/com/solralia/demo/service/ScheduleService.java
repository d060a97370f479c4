/*
 * Manages schedules in a map sorted by id, so listing a user's schedules returns them in creation
 * order. Looking up, deleting or updating a missing id throws ResourceNotFoundException. The
 * schedules handed out are the stored objects themselves, so an update needs no write-back.
 */
package com.solralia.demo.service;

import com.solralia.demo.dto.request.ScheduleRequest;
import com.solralia.demo.dto.request.UpdateScheduleRequest;
import com.solralia.demo.dto.response.ScheduleResponse;
import com.solralia.demo.exception.ResourceNotFoundException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * Schedules live only in this in-memory map, as CalendarService keeps its events, so they are lost
 * on restart. Ids start at 1.
 */
@Service
public class ScheduleService {
    private final Map<Long, ScheduleResponse> scheduleStore = new ConcurrentSkipListMap<>();
    private final AtomicLong idGen = new AtomicLong();

    // Fetch all schedules of the user
    public List<ScheduleResponse> getAllSchedules(Long userId) {
        // Scans every schedule: if ids 1 and 3 belong to user 7 and id 2 to another user, user 7
        // gets [1, 3].
        return scheduleStore.values().stream()
                .filter(s -> s.getUserId().equals(userId))
                .collect(Collectors.toList());
    }

    // Fetch information about a specific schedule
    public ScheduleResponse getScheduleDetails(Long scheduleId) {
        // Throws rather than returning null, unlike CalendarService.updateEvent.
        ScheduleResponse response = scheduleStore.get(scheduleId);
        if (response == null) {
            throw new ResourceNotFoundException("Schedule not found with id: " + scheduleId);
        }
        return response;
    }

    // Create a new schedule
    public ScheduleResponse createSchedule(Long userId, ScheduleRequest scheduleRequest) {
        ScheduleResponse response = new ScheduleResponse();
        // The counter only grows, so a deleted id is never reused.
        response.setId(idGen.incrementAndGet());
        response.setUserId(userId);
        response.setTitle(scheduleRequest.getTitle());
        response.setDescription(scheduleRequest.getDescription());
        response.setStartTime(scheduleRequest.getStartTime());
        response.setEndTime(scheduleRequest.getEndTime());
        scheduleStore.put(response.getId(), response);
        return response;
    }

    // Delete a schedule
    public void deleteSchedule(Long scheduleId) {
        // remove returns the old value or null, so this single call both deletes and detects
        // absence.
        if (scheduleStore.remove(scheduleId) == null) {
            throw new ResourceNotFoundException("Schedule not found with id: " + scheduleId);
        }
    }

    // Modify an existing schedule: the fields given change, the others stay
    public ScheduleResponse updateSchedule(Long scheduleId, UpdateScheduleRequest updateScheduleRequest) {
        // Reuses the lookup's not-found error and edits that stored instance.
        ScheduleResponse response = getScheduleDetails(scheduleId);
        // Null means keep the current value, so a field can be changed but not cleared; a request
        // with only a title changes just the title.
        if (updateScheduleRequest.getTitle() != null) {
            response.setTitle(updateScheduleRequest.getTitle());
        }
        if (updateScheduleRequest.getDescription() != null) {
            response.setDescription(updateScheduleRequest.getDescription());
        }
        if (updateScheduleRequest.getStartTime() != null) {
            response.setStartTime(updateScheduleRequest.getStartTime());
        }
        if (updateScheduleRequest.getEndTime() != null) {
            response.setEndTime(updateScheduleRequest.getEndTime());
        }
        return response;
    }
}
