/*
 * Result of checking a QR code: a valid flag, the matching shift id, a message and an action, all
 * set once by the constructor and exposed only through getters, since no setters exist.
 */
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

    public Long getShiftId() {
        return shiftId;
    }

    public String getMessage() {
        return message;
    }

    public String getAction() {
        return action;
    }
}
