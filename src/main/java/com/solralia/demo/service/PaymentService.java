/*
 * Weighs what the current user's shifts have earned against the payments that user has requested.
 * Earnings are summed from each shift's details and rounded to two decimals, payments are read
 * newest first and summed as BigDecimal, and the overview and earnings summary combine both.
 * Payment-method calls convert between the DTOs and the entity and pass the current user's id to
 * PaymentMethodService.
 */
package com.solralia.demo.service;

import com.solralia.demo.controller.EarningsSummaryResponse;
import com.solralia.demo.dto.request.PaymentMethodRequest;
import com.solralia.demo.dto.request.PaymentRequest;
import com.solralia.demo.dto.response.PaymentDetailResponse;
import com.solralia.demo.dto.response.PaymentHistoryResponse;
import com.solralia.demo.dto.response.PaymentMethodResponse;
import com.solralia.demo.dto.response.PaymentOverviewResponse;
import com.solralia.demo.exception.ResourceNotFoundException;
import com.solralia.demo.model.CustomUserDetails;
import com.solralia.demo.model.Payment;
import com.solralia.demo.model.PaymentMethod;
import com.solralia.demo.model.User;
import com.solralia.demo.repository.PaymentRepository;
import com.solralia.demo.repository.ShiftRepository;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;

/**
 * Acts for the signed-in user, taken from the security context. Stored payment methods are handled
 * by PaymentMethodService, and shift earnings are computed as the shift details compute them.
 */
@Service
public class PaymentService {

    @Autowired
    private PaymentRepository paymentRepository;

    @Autowired
    private PaymentMethodService paymentMethodService;

    @Autowired
    private ShiftRepository shiftRepository;

    @Autowired
    private ShiftService shiftService;

    // Get payment overview information
    public PaymentOverviewResponse getPaymentOverview() {
        // Fetched once and reused, and index 0 is the newest payment because of the query's order.
        List<Payment> payments = getPayments();
        PaymentOverviewResponse response = new PaymentOverviewResponse();
        // Recomputed from the shifts, with one details lookup per shift.
        response.setTotalEarnings(getTotalEarnings());
        // Only the exact status string PENDING counts: payments of 10.00 PENDING and 5.00 PAID
        // give 10.00.
        response.setPendingPayments(sum(payments.stream()
                .filter(p -> "PENDING".equals(p.getStatus()))
                .collect(Collectors.toList())));
        // With no payments the last amount stays unset.
        if (!payments.isEmpty()) {
            response.setLastPaymentAmount(payments.get(0).getAmount());
        }
        return response;
    }

    // Get payment history, newest first
    public PaymentHistoryResponse getPaymentHistory() {
        PaymentHistoryResponse response = new PaymentHistoryResponse();
        response.setPayments(getPayments().stream().map(this::mapToDetail).collect(Collectors.toList()));
        return response;
    }

    // Get details of a specific payment
    public PaymentDetailResponse getPaymentDetails(Long paymentId) {
        // A missing id throws ResourceNotFoundException carrying that id.
        return paymentRepository.findById(paymentId)
                .map(this::mapToDetail)
                .orElseThrow(() -> new ResourceNotFoundException("Payment not found with id: " + paymentId));
    }

    // Request a new payment
    public void requestPayment(PaymentRequest paymentRequest) {
        Payment payment = new Payment();
        payment.setUser(currentUser());
        payment.setAmount(paymentRequest.getAmount());
        payment.setDescription(paymentRequest.getDescription());
        // New requests start as PENDING, the status the overview totals as pending.
        payment.setStatus("PENDING");
        // createdAt is the main key of the newest-first order that getPayments uses.
        payment.setCreatedAt(LocalDateTime.now());
        paymentRepository.save(payment);
    }

    // Get the user's payment methods
    public List<PaymentMethodResponse> getPaymentMethods() {
        // Ownership checks live in PaymentMethodService: update and delete throw a
        // RuntimeException when the method belongs to another user, and an unknown method id
        // throws NoSuchElementException from orElseThrow.
        return paymentMethodService.getPaymentMethods(currentUser().getId()).stream()
                .map(this::mapToMethodResponse)
                .collect(Collectors.toList());
    }

    // Add a new payment method
    public PaymentMethodResponse addPaymentMethod(PaymentMethodRequest paymentMethodRequest) {
        return mapToMethodResponse(paymentMethodService.addPaymentMethod(
                currentUser().getId(), mapToMethod(paymentMethodRequest)));
    }

    // Update an existing payment method
    public PaymentMethodResponse updatePaymentMethod(Long paymentMethodId, PaymentMethodRequest paymentMethodRequest) {
        // The four fields are copied over as given, not merged, so the request has to carry all of
        // them.
        return mapToMethodResponse(paymentMethodService.updatePaymentMethod(
                currentUser().getId(), paymentMethodId, mapToMethod(paymentMethodRequest)));
    }

    // Delete a payment method
    public void deletePaymentMethod(Long paymentMethodId) {
        paymentMethodService.deletePaymentMethod(currentUser().getId(), paymentMethodId);
    }

    // Get earnings summary: what the shifts earned, what was requested, and the rest
    public EarningsSummaryResponse getEarningsSummary() {
        EarningsSummaryResponse response = new EarningsSummaryResponse();
        response.setTotalEarnings(getTotalEarnings());
        // Every payment counts as withdrawn whatever its status: earnings of 120.00 with payments
        // of 50.00 PENDING and 30.00 PAID give withdrawn 80.00 and available 40.00.
        response.setWithdrawn(sum(getPayments()));
        // Goes negative when requested payments exceed earnings, so 100.00 earned and 130.00
        // requested give -30.00.
        response.setAvailableBalance(response.getTotalEarnings().subtract(response.getWithdrawn()));
        return response;
    }

    private User currentUser() {
        // Needs an authenticated request whose principal is a CustomUserDetails; otherwise the
        // cast or the null authentication makes this throw.
        return ((CustomUserDetails) SecurityContextHolder.getContext().getAuthentication().getPrincipal()).getUser();
    }

    private List<Payment> getPayments() {
        // Sorted by createdAt descending, with the higher id first when two payments share a
        // timestamp.
        return paymentRepository.findByUserIdOrderByCreatedAtDescIdDesc(currentUser().getId());
    }

    private BigDecimal getTotalEarnings() {
        // Shifts whose details report null earnings are skipped.
        double total = shiftRepository.findByUserOrderByStartTimeDesc(currentUser()).stream()
                .map(shift -> shiftService.getShiftDetails(shift.getId()).getTotalEarnings())
                .filter(earnings -> earnings != null)
                .mapToDouble(Double::doubleValue)
                .sum();
        // Summed as double, then rounded half-up to two decimals, so 12.345 becomes 12.35 and
        // 33.3333 becomes 33.33.
        return BigDecimal.valueOf(total).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal sum(List<Payment> payments) {
        // Null amounts are skipped and an empty list gives zero; the result keeps the scale of the
        // amounts, unlike getTotalEarnings.
        return payments.stream().map(Payment::getAmount).filter(amount -> amount != null)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private PaymentDetailResponse mapToDetail(Payment payment) {
        PaymentDetailResponse response = new PaymentDetailResponse();
        response.setId(payment.getId());
        response.setAmount(payment.getAmount());
        response.setDescription(payment.getDescription());
        response.setStatus(payment.getStatus());
        response.setCreatedAt(payment.getCreatedAt());
        return response;
    }

    /**
     * Leaves id and user unset; PaymentMethodService.addPaymentMethod attaches the user, and
     * update copies only these four fields.
     */
    private PaymentMethod mapToMethod(PaymentMethodRequest request) {
        PaymentMethod method = new PaymentMethod();
        method.setType(request.getType());
        method.setProvider(request.getProvider());
        method.setAccountNumber(request.getAccountNumber());
        method.setExpiryDate(request.getExpiryDate());
        return method;
    }

    private PaymentMethodResponse mapToMethodResponse(PaymentMethod method) {
        PaymentMethodResponse response = new PaymentMethodResponse();
        response.setId(method.getId());
        response.setType(method.getType());
        response.setProvider(method.getProvider());
        response.setAccountNumber(method.getAccountNumber());
        response.setExpiryDate(method.getExpiryDate());
        return response;
    }
}
