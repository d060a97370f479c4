/*
 * Keeps calendar events in a concurrent in-memory map keyed by ids from a counter, and serves the
 * stored response objects themselves: createEvent stores one and returns it, updateEvent edits the
 * stored one in place, and getEvents filters all of them by start month and year.
 */
package com.solralia.demo.service;

import com.solralia.demo.dto.request.CalendarEventRequest;
import com.solralia.demo.dto.response.CalendarEventResponse;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class CalendarService {
    private final Map<Long, CalendarEventResponse> eventStore = new ConcurrentHashMap<>();
    private final AtomicLong idGen = new AtomicLong();

    /**
     * Month runs 1 to 12, as getMonthValue gives it: month 3 matches only events whose start falls
     * in March of the given year, and an event's end month is not checked.
     */
    public List<CalendarEventResponse> getEvents(int month, int year) {
        return eventStore.values().stream()
            .filter(e -> e.getStart().getMonthValue() == month && e.getStart().getYear() == year)
            .collect(Collectors.toList());
    }

    public CalendarEventResponse createEvent(CalendarEventRequest request) {
        Long id = idGen.incrementAndGet();
        CalendarEventResponse resp = new CalendarEventResponse();
        resp.setId(id);
        resp.setTitle(request.getTitle());
        resp.setDescription(request.getDescription());
        resp.setStart(request.getStart());
        resp.setEnd(request.getEnd());
        eventStore.put(id, resp);
        return resp;
    }

    public CalendarEventResponse updateEvent(Long id, CalendarEventRequest request) {
        CalendarEventResponse resp = eventStore.get(id);
        // An unknown id returns null instead of throwing.
        if (resp == null) return null;
        resp.setTitle(request.getTitle());
        resp.setDescription(request.getDescription());
        resp.setStart(request.getStart());
        resp.setEnd(request.getEnd());
        return resp;
    }
}
