/*
 * Carries one string, qrCode, with a getter and setter and no checks.
 */
package com.solralia.demo.dto.request;

public class VerifyQRRequest {
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
