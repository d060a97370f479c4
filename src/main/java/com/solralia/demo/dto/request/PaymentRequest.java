/*
 * Carries a payment amount and description; BigDecimal holds the amount's decimal digits exactly,
 * so 0.10 plus 0.20 gives 0.30 rather than a binary floating-point approximation.
 */
package com.solralia.demo.dto.request;

import java.math.BigDecimal;

public class PaymentRequest {
    // Payment request class
    private BigDecimal amount;
    private String description;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
