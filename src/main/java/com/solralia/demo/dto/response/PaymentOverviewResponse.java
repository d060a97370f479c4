/*
 * Outgoing payment summary with total earnings, pending payments and the last payment amount as
 * BigDecimal values; each stays null until its setter runs, and no method computes or checks them
 * against each other.
 */
package com.solralia.demo.dto.response;

import java.math.BigDecimal;

public class PaymentOverviewResponse {
    private BigDecimal totalEarnings;
    private BigDecimal pendingPayments;
    private BigDecimal lastPaymentAmount;
    
	public BigDecimal getTotalEarnings() {
		return totalEarnings;
	}
	public void setTotalEarnings(BigDecimal totalEarnings) {
		this.totalEarnings = totalEarnings;
	}
	public BigDecimal getPendingPayments() {
		return pendingPayments;
	}
	public void setPendingPayments(BigDecimal pendingPayments) {
		this.pendingPayments = pendingPayments;
	}
	public BigDecimal getLastPaymentAmount() {
		return lastPaymentAmount;
	}
	public void setLastPaymentAmount(BigDecimal lastPaymentAmount) {
		this.lastPaymentAmount = lastPaymentAmount;
	}
}
