/*
 * Wraps a list of PaymentDetailResponse entries; the list is null until setPayments is called and
 * is stored as passed in.
 */
package com.solralia.demo.dto.response;

import java.util.List;

public class PaymentHistoryResponse {
    private List<PaymentDetailResponse> payments;
    
    // Getters and setters

	public List<PaymentDetailResponse> getPayments() {
		return payments;
	}

	public void setPayments(List<PaymentDetailResponse> payments) {
		this.payments = payments;
	}
}
