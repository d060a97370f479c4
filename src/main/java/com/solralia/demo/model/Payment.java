/*
 * JPA entity recording one payment: amount, description, status, creation time and the paying User
 * through a many-to-one link; the user can be set but not read here.
 */
package com.solralia.demo.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.math.BigDecimal;
import java.time.LocalDateTime;

@Entity
public class Payment {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @ManyToOne
    private User user;

    /**
     * BigDecimal keeps the amount exact in decimal, unlike double, so 0.10 plus 0.20 sums to
     * exactly 0.30.
     */
    private BigDecimal amount;
    private String description;
    private String status;
    /**
     * Not filled in automatically; it stays null unless setCreatedAt is called before saving.
     */
    private LocalDateTime createdAt;

    public Long getId() {
        return id;
    }

    public void setUser(User user) {
        this.user = user;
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
