/*
 * Records clock actions made against shifts and answers which action was latest or whether a user
 * already performed one.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.Shift;
import com.solralia.demo.model.ShiftClock;
import com.solralia.demo.model.User;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ShiftClockRepository extends JpaRepository<ShiftClock, Long> {
    /**
     * Returns the newest row by timestamp for that shift and action across all users, or empty if
     * there is none.
     */
    Optional<ShiftClock> findFirstByShiftAndActionOrderByTimestampDesc(Shift shift, String action);
    
    boolean existsByShiftAndUserAndAction(Shift shift, User user, String action);
    
    /**
     * Same test as the entity-based version but keyed by ids, so callers do not have to load Shift
     * or User first.
     */
    boolean existsByShiftIdAndUserIdAndAction(Long shiftId, Long userId, String action);
}
