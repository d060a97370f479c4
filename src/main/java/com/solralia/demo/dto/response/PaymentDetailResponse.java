/*
 * Holds one payment's id, amount, description, status and creation time, each with a getter and
 * setter.
 */
package com.solralia.demo.dto.response;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public class PaymentDetailResponse {
    private Long id;
    /**
     * BigDecimal keeps the amount in exact decimal form. A value such as 0.10 is stored exactly,
     * not as the binary approximation a double would hold.
     */
    private BigDecimal amount;
    private String description;
    /**
     * Status is free text, and no allowed values are enforced here.
     */
    private String status;
    private LocalDateTime createdAt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LocalDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(LocalDateTime createdAt) {
        this.createdAt = createdAt;
    }
}
