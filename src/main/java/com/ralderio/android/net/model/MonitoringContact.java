/*
 * Gson model of a contact's id, first and last names, phone, email and passphrase, each mapped to
 * a key of the same name. Fields are boxed or strings, so anything the server leaves out reads as
 * null. With @Expose on each field, Gson both reads and writes all of them, and the setters let
 * the object be filled by hand.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The primary contact of a monitoring service.
 */
public class MonitoringContact {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * The phone is kept as text, so formatting characters and leading zeros pass through
     * unchanged.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Stored and serialized as plain text like every other field here.
     */
    @SerializedName("passphrase")
    @Expose
    private String passphrase;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }
}
