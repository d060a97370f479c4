/*
 * Carries the three money figures returned by the earnings endpoint in PaymentController, as a
 * mutable bean whose getters and setters let the service fill it and the JSON serialiser read it.
 */
package com.solralia.demo.controller;

import java.math.BigDecimal;

public class EarningsSummaryResponse {
    /**
     * BigDecimal keeps the amounts exact; every field stays null until its setter is called.
     */
    private BigDecimal totalEarnings;
    private BigDecimal availableBalance;
    private BigDecimal withdrawn;

    public BigDecimal getTotalEarnings() {
        return totalEarnings;
    }

    public void setTotalEarnings(BigDecimal totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public BigDecimal getWithdrawn() {
        return withdrawn;
    }

    public void setWithdrawn(BigDecimal withdrawn) {
        this.withdrawn = withdrawn;
    }
}
