/*
 * Queries Shift rows by user, team, manager, status, location and time window. The derived method
 * names fix the ordering on startTime: ascending for upcoming or ranged lists, descending for
 * history.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.Shift;
import com.solralia.demo.model.User;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ShiftRepository extends JpaRepository<Shift, Long> {
    /**
     * Between includes both ends, so a shift starting exactly at start or end is returned;
     * earliest first.
     */
    List<Shift> findByUserAndStartTimeBetweenOrderByStartTimeAsc(User user, LocalDateTime start, LocalDateTime end);
    List<Shift> findByUserOrderByStartTimeDesc(User user);
    /**
     * Shifts that ended before the given time, with the latest start first.
     */
    List<Shift> findByUserAndEndTimeBeforeOrderByStartTimeDesc(User user, LocalDateTime endTime);
    /**
     * Upcoming shifts after the given time, soonest first.
     */
    List<Shift> findByUserAndStartTimeAfterOrderByStartTimeAsc(User user, LocalDateTime startTime);
    List<Shift> findByTeamId(Long teamId);
    List<Shift> findByStatus(String status);
    List<Shift> findByLocationContainingIgnoreCase(String location);
    List<Shift> findByLocationContainingIgnoreCaseAndStartTimeAfter(String location, LocalDateTime startTime);
    List<Shift> findByManagerId(Long managerId);
    /**
     * True when one of the user's shifts fully covers the span. For example, a 09:00–17:00 shift
     * covers 10:00–12:00 (09 ≤ 10 and 17 ≥ 12) but not 08:00–12:00.
     */
    boolean existsByUserAndStartTimeLessThanEqualAndEndTimeGreaterThanEqual(User user, LocalDateTime startTime, LocalDateTime endTime);
}
