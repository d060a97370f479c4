/*
 * Holds a stored payment method: the four string fields of PaymentMethodRequest plus an id.
 * Because the names and types match, the values copy across one getter-setter pair at a time.
 */
package com.solralia.demo.dto.response;

public class PaymentMethodResponse {
    private Long id;
    private String type;
    private String provider;
    /**
     * The account number string is returned exactly as it was passed to setAccountNumber.
     */
    private String accountNumber;
    private String expiryDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
