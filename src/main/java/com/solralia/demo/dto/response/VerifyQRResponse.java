package com.solralia.demo.dto.response;

public class VerifyQRResponse {
    private boolean valid;
    private Long shiftId;
    private String message;
    private String action;

    public VerifyQRResponse(boolean valid, Long shiftId, String message, String action) {
        this.valid = valid;
        this.shiftId = shiftId;
        this.message = message;
        this.action = action;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public Long getShiftId() {
        return shiftId;
    }

    public void setShiftId(Long shiftId) {
        this.shiftId = shiftId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
