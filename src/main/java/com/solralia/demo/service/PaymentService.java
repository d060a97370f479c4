package com.solralia.demo.service;

import com.solralia.demo.controller.EarningsSummaryResponse;
import com.solralia.demo.dto.request.PaymentMethodRequest;
import com.solralia.demo.dto.request.PaymentRequest;
import com.solralia.demo.dto.response.PaymentDetailResponse;
import com.solralia.demo.dto.response.PaymentHistoryResponse;
import com.solralia.demo.dto.response.PaymentMethodResponse;
import com.solralia.demo.dto.response.PaymentOverviewResponse;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Keeps no state and takes no user id. Every getter returns a newly built object and the mutating
 * methods have no effect, so earlier requests never change later results. Stored payment methods
 * are handled by PaymentMethodService instead.
 */
@Service
public class PaymentService {

    // Get payment overview information (returns an empty response)
    public PaymentOverviewResponse getPaymentOverview() {
        return new PaymentOverviewResponse();
    }

    // Get payment history (returns an empty response)
    public PaymentHistoryResponse getPaymentHistory() {
        return new PaymentHistoryResponse();
    }

    // Get details of a specific payment (returns an empty response)
    public PaymentDetailResponse getPaymentDetails(Long paymentId) {
        return new PaymentDetailResponse();
    }

    // Request a new payment (no-op)
    public void requestPayment(PaymentRequest paymentRequest) {
    }

    // Get available payment methods (returns an empty list)
    public List<PaymentMethodResponse> getPaymentMethods() {
        return new ArrayList<>();
    }

    // Add a new payment method (returns an empty response)
    public PaymentMethodResponse addPaymentMethod(PaymentMethodRequest paymentMethodRequest) {
        return new PaymentMethodResponse();
    }

    // Update an existing payment method (returns an empty response)
    public PaymentMethodResponse updatePaymentMethod(Long paymentMethodId, PaymentMethodRequest paymentMethodRequest) {
        return new PaymentMethodResponse();
    }

    // Delete a payment method (no-op)
    public void deletePaymentMethod(Long paymentMethodId) {
    }

    // Get earnings summary (returns an empty response)
    public EarningsSummaryResponse getEarningsSummary() {
        return new EarningsSummaryResponse();
    }
}
