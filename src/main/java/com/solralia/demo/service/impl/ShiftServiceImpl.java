/*
 * Handles a worker's shifts: it queries shifts by user and time window, builds summary and detail
 * responses, records clock-in and clock-out events, reads and writes shift preferences, lists
 * teams and changes gig status. Clock events are ShiftClock rows tagged "IN" or "OUT". clockIn,
 * clockOut, verifyShiftQR and getShiftDetails all read these rows, so a shift is clocked in
 * (status IN_PROGRESS) before it is clocked out (status COMPLETED), and clockOut refuses to run
 * first. Summary and detail responses share one field-copying helper, and preferences store list
 * fields as comma-joined strings that the response mapper splits back.
 */
package com.solralia.demo.service.impl;

import com.solralia.demo.dto.request.ClockRequest;
import com.solralia.demo.dto.request.ShiftPreferencesRequest;
import com.solralia.demo.dto.response.ClockResponse;
import com.solralia.demo.dto.response.ShiftDetailResponse;
import com.solralia.demo.dto.response.ShiftPreferencesResponse;
import com.solralia.demo.dto.response.ShiftResponse;
import com.solralia.demo.dto.response.TeamResponse;
import com.solralia.demo.dto.response.VerifyQRResponse;
import com.solralia.demo.exception.ResourceNotFoundException;
import com.solralia.demo.model.Shift;
import com.solralia.demo.model.ShiftClock;
import com.solralia.demo.model.ShiftPreferences;
import com.solralia.demo.model.Team;
import com.solralia.demo.model.User;
import com.solralia.demo.repository.ShiftClockRepository;
import com.solralia.demo.repository.ShiftPreferencesRepository;
import com.solralia.demo.repository.ShiftRepository;
import com.solralia.demo.repository.TeamRepository;
import com.solralia.demo.repository.UserRepository;
import com.solralia.demo.service.ShiftService;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShiftServiceImpl implements ShiftService {

    /**
     * Repositories are injected by Spring into fields; clock records, preferences and teams each
     * have their own.
     */
    @Autowired
    private ShiftRepository shiftRepository;
    
    @Autowired
    private UserRepository userRepository;
    
    @Autowired
    private ShiftClockRepository shiftClockRepository;
    
    @Autowired
    private ShiftPreferencesRepository shiftPreferencesRepository;
    
    @Autowired
    private TeamRepository teamRepository;

    /**
     * The type string picks the query, compared without regard to case. "upcoming" means starting
     * after now, "past" means ended before now, and "today" means starting on today's date. Any
     * other value, null included, returns all of the user's shifts, newest first. A shift that has
     * started but not yet ended appears in neither upcoming nor past.
     */
    @Override
    public List<ShiftResponse> getUserShifts(Long userId, String type) {
        User user = userRepository.findById(userId)
                .orElseThrow(() -> new ResourceNotFoundException("User not found with id: " + userId));
        
        LocalDateTime now = LocalDateTime.now();
        List<Shift> shifts;
        
        if ("upcoming".equalsIgnoreCase(type)) {
            shifts = shiftRepository.findByUserAndStartTimeAfterOrderByStartTimeAsc(user, now);
        } else if ("past".equalsIgnoreCase(type)) {
            shifts = shiftRepository.findByUserAndEndTimeBeforeOrderByStartTimeDesc(user, now);
        } else if ("today".equalsIgnoreCase(type)) {
            LocalDateTime startOfDay = now.toLocalDate().atStartOfDay();
            // Between is inclusive, so stop one microsecond (the column's precision) before midnight.
            LocalDateTime endOfDay = startOfDay.plusDays(1).minusNanos(1000);
            // Only the start time is tested, so a shift that began before midnight and runs into
            // today is not returned.
            shifts = shiftRepository.findByUserAndStartTimeBetweenOrderByStartTimeAsc(
                    user, startOfDay, endOfDay);
        } else {
            shifts = shiftRepository.findByUserOrderByStartTimeDesc(user);
        }
        
        return shifts.stream()
                .map(this::mapToShiftResponse)
                .collect(Collectors.toList());
    }

    @Override
    public List<ShiftResponse> getShiftsForCalendar(Long userId, String month, String year) {
        User user = userRepository.findById(userId)
                .orElseThrow(() -> new ResourceNotFoundException("User not found with id: " + userId));
        
        // A non-numeric month or year throws NumberFormatException, and a month outside 1 to 12
        // makes YearMonth.of throw.
        int monthValue = Integer.parseInt(month);
        int yearValue = Integer.parseInt(year);
        
        YearMonth yearMonth = YearMonth.of(yearValue, monthValue);
        LocalDateTime startOfMonth = yearMonth.atDay(1).atStartOfDay();
        // Last microsecond of the month, the same bound as for today. For February 2024,
        // atEndOfMonth gives 2024-02-29, plus one day gives 2024-03-01T00:00, and minus 1000 ns
        // gives 2024-02-29T23:59:59.999999.
        LocalDateTime endOfMonth = yearMonth.atEndOfMonth().plusDays(1).atStartOfDay().minusNanos(1000);
        
        List<Shift> shifts = shiftRepository.findByUserAndStartTimeBetweenOrderByStartTimeAsc(
                user, startOfMonth, endOfMonth);
        
        return shifts.stream()
                .map(this::mapToShiftResponse)
                .collect(Collectors.toList());
    }

    /**
     * Builds the full view of one shift by filling the summary fields through mapBasicShiftInfo
     * and then adding the detail fields; a missing shift throws ResourceNotFoundException.
     */
    @Override
    public ShiftDetailResponse getShiftDetails(Long shiftId) {
        Shift shift = shiftRepository.findById(shiftId)
                .orElseThrow(() -> new ResourceNotFoundException("Shift not found with id: " + shiftId));
        
        ShiftDetailResponse response = new ShiftDetailResponse();
        
        // Basic information
        mapBasicShiftInfo(shift, response);
        
        // Additional details
        response.setDescription(shift.getDescription());
        response.setInstructions(shift.getInstructions());
        response.setRequiredSkills(shift.getRequiredSkills());
        
        // Manager fields stay unset when the shift has no manager; the contact shown is the
        // manager's email.
        if (shift.getManager() != null) {
            response.setManagerName(shift.getManager().getUsername());
            response.setManagerContact(shift.getManager().getEmail());
        }
        
        // Clock in/out times
        Optional<ShiftClock> clockIn = shiftClockRepository.findFirstByShiftAndActionOrderByTimestampDesc(shift, "IN");
        // Each lookup takes the latest record for that action on this shift, whichever user made
        // it.
        Optional<ShiftClock> clockOut = shiftClockRepository.findFirstByShiftAndActionOrderByTimestampDesc(shift, "OUT");
        
        clockIn.ifPresent(c -> response.setClockInTime(c.getTimestamp()));
        clockOut.ifPresent(c -> response.setClockOutTime(c.getTimestamp()));
        
        // Calculate hours worked and earnings if clock in/out times are available
        if (clockIn.isPresent() && clockOut.isPresent()) {
            // Earnings are hours times pay rate: clock-in at 09:00 and clock-out at 17:30 give
            // 30600 s, which is 8.5 h, and at a rate of 20 that comes to 170.0. If the OUT record
            // is earlier than the IN record, calculateHours yields 0, so both totals are 0.
            double hours = calculateHours(clockIn.get().getTimestamp(), clockOut.get().getTimestamp());
            response.setTotalHours(hours);
            response.setTotalEarnings(hours * shift.getPayRate());
        }
        
        // Get teammates if shift is part of a team
        if (shift.getTeam() != null) {
            // Usernames of every team member without filtering, so the shift's own user is listed
            // too when they are a member.
            List<String> teammates = shift.getTeam().getMembers().stream()
                    .map(User::getUsername)
                    .collect(Collectors.toList());
            response.setTeammates(teammates);
        }
        
        return response;
    }

    /**
     * Checks run in order. A missing user or shift throws ResourceNotFoundException, while a wrong
     * owner or an existing IN record returns a FAILED response instead of throwing. Because any
     * earlier IN record blocks the call, a shift can be clocked in only once, even after clocking
     * out.
     */
    @Override
    public ClockResponse clockIn(Long userId, ClockRequest request) {
        User user = userRepository.findById(userId)
                .orElseThrow(() -> new ResourceNotFoundException("User not found with id: " + userId));
        
        Shift shift = shiftRepository.findById(request.getShiftId())
                .orElseThrow(() -> new ResourceNotFoundException("Shift not found with id: " + request.getShiftId()));
        
        // Verify shift belongs to user
        if (!shift.getUser().getId().equals(userId)) {
            // Failure replies use the all-argument constructor with a fresh now() time and no
            // location, while the success reply below also carries the saved location.
            return new ClockResponse(
                    request.getShiftId(),
                    LocalDateTime.now(),
                    "IN",
                    "FAILED",
                    "You are not assigned to this shift"
            );
        }
        
        // Check if already clocked in
        if (shiftClockRepository.existsByShiftAndUserAndAction(shift, user, "IN")) {
            return new ClockResponse(
                    request.getShiftId(),
                    LocalDateTime.now(),
                    "IN",
                    "FAILED",
                    "Already clocked in for this shift"
            );
        }
        
        // Create clock in record
        ShiftClock clockIn = new ShiftClock();
        clockIn.setShift(shift);
        clockIn.setUser(user);
        clockIn.setAction("IN");
        // The timestamp is read once here and reused in the response, so the saved record and the
        // reply agree.
        clockIn.setTimestamp(LocalDateTime.now());
        clockIn.setLocation(request.getLocation());
        clockIn.setLatitude(request.getLatitude());
        clockIn.setLongitude(request.getLongitude());
        
        shiftClockRepository.save(clockIn);
        
        // Update shift status
        shift.setStatus("IN_PROGRESS");
        // The status becomes IN_PROGRESS only on the success path, after the clock record has been
        // saved.
        shiftRepository.save(shift);
        
        ClockResponse response = new ClockResponse();
        response.setShiftId(shift.getId());
        response.setTimestamp(clockIn.getTimestamp());
        response.setAction("IN");
        response.setStatus("SUCCESS");
        response.setMessage("Successfully clocked in");
        response.setLocation(clockIn.getLocation());
        
        return response;
    }

    /**
     * Runs the same checks as clockIn, then two more on clock records. An existing OUT record is
     * tested before a missing IN record, so a shift with both problems reports "Already clocked
     * out". Only when an IN record exists and no OUT record does it save the OUT record and mark
     * the shift COMPLETED.
     */
    @Override
    public ClockResponse clockOut(Long userId, ClockRequest request) {
        User user = userRepository.findById(userId)
                .orElseThrow(() -> new ResourceNotFoundException("User not found with id: " + userId));
        
        Shift shift = shiftRepository.findById(request.getShiftId())
                .orElseThrow(() -> new ResourceNotFoundException("Shift not found with id: " + request.getShiftId()));
        
        // Verify shift belongs to user
        if (!shift.getUser().getId().equals(userId)) {
            return new ClockResponse(
                    request.getShiftId(),
                    LocalDateTime.now(),
                    "OUT",
                    "FAILED",
                    "You are not assigned to this shift"
            );
        }
        
        // Check if already clocked out
        if (shiftClockRepository.existsByShiftAndUserAndAction(shift, user, "OUT")) {
            return new ClockResponse(
                    request.getShiftId(),
                    LocalDateTime.now(),
                    "OUT",
                    "FAILED",
                    "Already clocked out for this shift"
            );
        }
        
        // Check if clocked in first
        if (!shiftClockRepository.existsByShiftAndUserAndAction(shift, user, "IN")) {
            return new ClockResponse(
                    request.getShiftId(),
                    LocalDateTime.now(),
                    "OUT",
                    "FAILED",
                    "Must clock in before clocking out"
            );
        }
        
        // Create clock out record
        ShiftClock clockOut = new ShiftClock();
        clockOut.setShift(shift);
        clockOut.setUser(user);
        clockOut.setAction("OUT");
        clockOut.setTimestamp(LocalDateTime.now());
        clockOut.setLocation(request.getLocation());
        clockOut.setLatitude(request.getLatitude());
        clockOut.setLongitude(request.getLongitude());
        
        shiftClockRepository.save(clockOut);
        
        // Update shift status
        shift.setStatus("COMPLETED");
        shiftRepository.save(shift);
        
        ClockResponse response = new ClockResponse();
        response.setShiftId(shift.getId());
        response.setTimestamp(clockOut.getTimestamp());
        response.setAction("OUT");
        response.setStatus("SUCCESS");
        response.setMessage("Successfully clocked out");
        response.setLocation(clockOut.getLocation());
        
        return response;
    }

    /**
     * Expects text like SHIFT_QR:42. Splitting on ':' uses only the second part as the id, so
     * SHIFT_QR:42:x also resolves to shift 42. Any exception, such as NumberFormatException for
     * SHIFT_QR:abc or a NullPointerException for a null code, is caught and returned as an invalid
     * response carrying the exception message.
     */
    @Override
    public VerifyQRResponse verifyShiftQR(Long userId, String qrCode) {
        try {
            // Parse QR code (expected to start with "SHIFT_QR:shiftId")
            String[] parts = qrCode.split(":");
            
            if (parts.length < 2 || !parts[0].equals("SHIFT_QR")) {
                return new VerifyQRResponse(false, null, "Invalid QR code format", null);
            }
            
            Long shiftId = Long.parseLong(parts[1]);
            
            Optional<Shift> shiftOpt = shiftRepository.findById(shiftId);
            if (shiftOpt.isEmpty()) {
                return new VerifyQRResponse(false, null, "Shift not found", null);
            }
            
            Shift shift = shiftOpt.get();
            // The suggested action follows this user's clock records: no IN gives CLOCK_IN, an IN
            // without an OUT gives CLOCK_OUT, and both give VIEW_DETAILS. These queries take ids
            // directly, so the user row is never loaded here.
            String action;
            
            // Determine the appropriate action based on the user's clock status
            if (!shiftClockRepository.existsByShiftIdAndUserIdAndAction(shiftId, userId, "IN")) {
                action = "CLOCK_IN";
            } else if (!shiftClockRepository.existsByShiftIdAndUserIdAndAction(shiftId, userId, "OUT")) {
                action = "CLOCK_OUT";
            } else {
                action = "VIEW_DETAILS"; // Already clocked in and out
            }
            
            return new VerifyQRResponse(
                    true,
                    shiftId,
                    "Valid QR code for shift: " + shift.getTitle(),
                    action
            );
            
        } catch (Exception e) {
            return new VerifyQRResponse(false, null, "Error processing QR code: " + e.getMessage(), null);
        }
    }

    /**
     * Reading has a write side effect: a user with no preferences gets a default row saved now,
     * which later calls then find.
     */
    @Override
    public ShiftPreferencesResponse getShiftPreferences(Long userId) {
        User user = userRepository.findById(userId)
                .orElseThrow(() -> new ResourceNotFoundException("User not found with id: " + userId));
        
        ShiftPreferences prefs = shiftPreferencesRepository.findByUser(user)
                .orElseGet(() -> {
                    // Create default preferences if none exist
                    ShiftPreferences newPrefs = new ShiftPreferences();
                    newPrefs.setUser(user);
                    return shiftPreferencesRepository.save(newPrefs);
                });
        
        return mapToShiftPreferencesResponse(prefs);
    }

    /**
     * Every field is overwritten from the request, so a null in the request clears the stored
     * value. Unlike getShiftPreferences, a new row here is saved only once, at the end, with the
     * request's values. List fields are stored comma-joined, so [MON, TUE] becomes "MON,TUE". The
     * mapper splits them back, so an element that itself contains a comma comes back as two
     * elements.
     */
    @Override
    public ShiftPreferencesResponse updateShiftPreferences(Long userId, ShiftPreferencesRequest request) {
        User user = userRepository.findById(userId)
                .orElseThrow(() -> new ResourceNotFoundException("User not found with id: " + userId));
        
        ShiftPreferences prefs = shiftPreferencesRepository.findByUser(user)
                .orElseGet(() -> {
                    ShiftPreferences newPrefs = new ShiftPreferences();
                    newPrefs.setUser(user);
                    return newPrefs;
                });
        
        // Update preferences
        prefs.setPreferredDays(request.getPreferredDays() != null ? 
                String.join(",", request.getPreferredDays()) : null);
        prefs.setPreferredTimeStart(request.getPreferredTimeStart());
        prefs.setPreferredTimeEnd(request.getPreferredTimeEnd());
        prefs.setPreferredLocations(request.getPreferredLocations() != null ? 
                String.join(",", request.getPreferredLocations()) : null);
        prefs.setMinimumPayRate(request.getMinimumPayRate());
        prefs.setMaximumHoursPerWeek(request.getMaximumHoursPerWeek());
        prefs.setMaximumShiftsPerWeek(request.getMaximumShiftsPerWeek());
        prefs.setNotifyNewShifts(request.getNotifyNewShifts());
        prefs.setAutoApplyToMatchingShifts(request.getAutoApplyToMatchingShifts());
        
        ShiftPreferences savedPrefs = shiftPreferencesRepository.save(prefs);
        return mapToShiftPreferencesResponse(savedPrefs);
    }

    @Override
    public List<TeamResponse> getShiftTeams(Long userId) {
        User user = userRepository.findById(userId)
                .orElseThrow(() -> new ResourceNotFoundException("User not found with id: " + userId));
        
        // Member teams come first, then managed teams not already in the list; spotting duplicates
        // relies on Team's equals.
        List<Team> userTeams = teamRepository.findByMembersContaining(user);
        List<Team> managedTeams = teamRepository.findByManager(user);
        
        // Combine teams where user is a member or manager
        List<Team> allTeams = new ArrayList<>(userTeams);
        
        for (Team team : managedTeams) {
            if (!allTeams.contains(team)) {
                allTeams.add(team);
            }
        }
        
        return allTeams.stream()
                .map(this::mapToTeamResponse)
                .collect(Collectors.toList());
    }
    
    // Helper methods
    
    private ShiftResponse mapToShiftResponse(Shift shift) {
        ShiftResponse response = new ShiftResponse();
        mapBasicShiftInfo(shift, response);
        return response;
    }
    
    /**
     * Copies the fields shared by the list and detail views. getShiftDetails passes a
     * ShiftDetailResponse here, which it can because that type is accepted as a ShiftResponse.
     * Team id and name stay unset when the shift has no team.
     */
    private void mapBasicShiftInfo(Shift shift, ShiftResponse response) {
        response.setId(shift.getId());
        response.setTitle(shift.getTitle());
        response.setLocation(shift.getLocation());
        response.setStartTime(shift.getStartTime());
        response.setEndTime(shift.getEndTime());
        response.setStatus(shift.getStatus());
        response.setPayRate(shift.getPayRate());
        
        if (shift.getTeam() != null) {
            response.setTeamId(shift.getTeam().getId());
            response.setTeamName(shift.getTeam().getName());
        }
    }
    
    private ShiftPreferencesResponse mapToShiftPreferencesResponse(ShiftPreferences prefs) {
        ShiftPreferencesResponse response = new ShiftPreferencesResponse();
        response.setId(prefs.getId());
        response.setUserId(prefs.getUser().getId());
        
        // Reverses the comma-joining done in updateShiftPreferences. A null or empty stored string
        // leaves the list field unset, and a non-empty one becomes a fixed-size list from
        // Arrays.asList.
        if (prefs.getPreferredDays() != null && !prefs.getPreferredDays().isEmpty()) {
            response.setPreferredDays(Arrays.asList(prefs.getPreferredDays().split(",")));
        }
        
        response.setPreferredTimeStart(prefs.getPreferredTimeStart());
        response.setPreferredTimeEnd(prefs.getPreferredTimeEnd());
        
        if (prefs.getPreferredLocations() != null && !prefs.getPreferredLocations().isEmpty()) {
            response.setPreferredLocations(Arrays.asList(prefs.getPreferredLocations().split(",")));
        }
        
        response.setMinimumPayRate(prefs.getMinimumPayRate());
        response.setMaximumHoursPerWeek(prefs.getMaximumHoursPerWeek());
        response.setMaximumShiftsPerWeek(prefs.getMaximumShiftsPerWeek());
        response.setNotifyNewShifts(prefs.getNotifyNewShifts());
        response.setAutoApplyToMatchingShifts(prefs.getAutoApplyToMatchingShifts());
        
        return response;
    }

    /**
     * Returns Shift entities directly rather than mapped responses.
     */
    @Override
    public List<Shift> getAvailableGigs() {
        return shiftRepository.findByStatus("AVAILABLE");
    }

    /**
     * Sets the status whatever it was before. A missing id makes the no-argument orElseThrow throw
     * NoSuchElementException rather than ResourceNotFoundException. cancelGig and getGigDetails
     * look shifts up the same way.
     */
    @Override
    public void confirmGig(Long id) {
        Shift shift = shiftRepository.findById(id).orElseThrow();
        shift.setStatus("CONFIRMED");
        shiftRepository.save(shift);
    }

    @Override
    public void cancelGig(Long id) {
        Shift shift = shiftRepository.findById(id).orElseThrow();
        shift.setStatus("CANCELLED");
        shiftRepository.save(shift);
    }

    @Override
    public Shift getGigDetails(Long id) {
        return shiftRepository.findById(id).orElseThrow();
    }

    
    
    private TeamResponse mapToTeamResponse(Team team) {
        TeamResponse response = new TeamResponse();
        response.setId(team.getId());
        response.setName(team.getName());
        response.setDescription(team.getDescription());
        
        if (team.getManager() != null) {
            response.setManagerName(team.getManager().getUsername());
        }
        
        // The count and the names both come from the same members collection, so they match.
        response.setMemberCount(team.getMembers().size());
        
        List<String> memberNames = team.getMembers().stream()
                .map(User::getUsername)
                .collect(Collectors.toList());
        response.setMembers(memberNames);
        
        response.setDepartment(team.getDepartment());
        
        return response;
    }
    
    /**
     * Counts whole seconds only, since getSeconds drops the nanosecond part: 90 minutes is 5400 s,
     * which gives 1.5. A null end, or an end before the start, gives 0.0 rather than a negative
     * value.
     */
    private double calculateHours(LocalDateTime start, LocalDateTime end) {
        if (start == null || end == null || end.isBefore(start)) {
            return 0.0;
        }
        
        long seconds = Duration.between(start, end).getSeconds();
        return seconds / 3600.0; // Convert seconds to hours
    }
}
