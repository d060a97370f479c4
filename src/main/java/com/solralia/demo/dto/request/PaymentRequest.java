package com.solralia.demo.dto.request;

import java.math.BigDecimal;

public class PaymentRequest {
    // Payment request class
    private BigDecimal amount;
    private String description;
}
