/*
 * Exposes payment endpoints under /api/v1/payments covering an overview, history, single payment
 * details, payment requests, create, read, update and delete of payment methods, and an earnings
 * summary. Each handler is a thin pass-through to the injected PaymentService; none reads the
 * authenticated user, so which account's data comes back is decided entirely inside the service.
 */
package com.solralia.demo.controller;

import com.solralia.demo.dto.request.PaymentMethodRequest;
import com.solralia.demo.dto.request.PaymentRequest;
import com.solralia.demo.dto.response.PaymentDetailResponse;
import com.solralia.demo.dto.response.PaymentMethodResponse;
import com.solralia.demo.dto.response.PaymentOverviewResponse;
import com.solralia.demo.service.PaymentService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/payments")
public class PaymentController {

    @Autowired
    private PaymentService paymentService;

    @GetMapping("/overview")
    public ResponseEntity<PaymentOverviewResponse> getPaymentOverview() {
        return ResponseEntity.ok(paymentService.getPaymentOverview());
    }

    @GetMapping("/history")
    public ResponseEntity<Object> getPaymentHistory() {
        // History is typed as Object, so the response body takes whatever shape the service
        // returns and is not fixed by this signature.
        return ResponseEntity.ok(paymentService.getPaymentHistory());
    }

    @GetMapping("/{id}")
    public ResponseEntity<PaymentDetailResponse> getPaymentDetails(@PathVariable Long id) {
        return ResponseEntity.ok(paymentService.getPaymentDetails(id));
    }

    @PostMapping("/request")
    public ResponseEntity<?> requestPayment(@RequestBody PaymentRequest request) {
        paymentService.requestPayment(request);
        // The request's outcome is not returned: the client gets an empty 200 OK once the service
        // call ends without throwing.
        return ResponseEntity.ok().build();
    }

    @GetMapping("/methods")
    public ResponseEntity<List<PaymentMethodResponse>> getPaymentMethods() {
        return ResponseEntity.ok(paymentService.getPaymentMethods());
    }

    @PostMapping("/methods")
    public ResponseEntity<PaymentMethodResponse> addPaymentMethod(@RequestBody PaymentMethodRequest request) {
        return ResponseEntity.ok(paymentService.addPaymentMethod(request));
    }

    @PutMapping("/methods/{id}")
    public ResponseEntity<PaymentMethodResponse> updatePaymentMethod(@PathVariable Long id, @RequestBody PaymentMethodRequest request) {
        // The path id chooses the method to update; the body supplies its new values.
        return ResponseEntity.ok(paymentService.updatePaymentMethod(id, request));
    }

    @DeleteMapping("/methods/{id}")
    public ResponseEntity<?> deletePaymentMethod(@PathVariable Long id) {
        paymentService.deletePaymentMethod(id);
        // Deletion answers 204 No Content with no body.
        return ResponseEntity.noContent().build();
    }

    @GetMapping("/earnings")
    public ResponseEntity<EarningsSummaryResponse> getEarningsSummary() {
        // EarningsSummaryResponse lives in this controller package, not in the DTO response
        // package the other types come from.
        return ResponseEntity.ok(paymentService.getEarningsSummary());
    }
}
