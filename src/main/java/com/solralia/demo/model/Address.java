/*
 * JPA entity storing one postal address as street, city, state, postal code and country text, tied
 * to a User. The database assigns the id on insert, and the user link can be set here but not
 * read.
 */
package com.solralia.demo.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToOne;

@Entity
public class Address {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Owning side of the one-to-one, so this table holds the foreign key to the user; setUser
     * changes which user the row points at once it is saved.
     */
    @OneToOne
    private User user;

    private String street;
    private String city;
    private String state;
    private String postalCode;
    private String country;

    /**
     * Null until the entity has been persisted, because the value comes from an identity column.
     */
    public Long getId() {
        return id;
    }

    public void setUser(User user) {
        this.user = user;
    }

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
