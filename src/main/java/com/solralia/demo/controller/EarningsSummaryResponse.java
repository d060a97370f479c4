package com.solralia.demo.controller;

import java.math.BigDecimal;

public class EarningsSummaryResponse {
    private BigDecimal totalEarnings;
    private BigDecimal availableBalance;
    private BigDecimal withdrawn;
}
