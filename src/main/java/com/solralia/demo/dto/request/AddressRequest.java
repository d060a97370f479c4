/*
 * Carries a postal address as five plain string fields, each with a getter and setter. Nothing is
 * checked, so any part may be null or empty, and AddressResponse has the same parts plus an id.
 */
package com.solralia.demo.dto.request;

public class AddressRequest {
    private String street;
    private String city;
    private String state;
    private String postalCode;
    private String country;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
