/*
 * Gson model of an invitation. It carries its own id, a hardware id, a role, a recipient string
 * and a nested Invitor object. Every field is boxed or an object, so any key the server leaves out
 * reads as null. The setters allow an invitation to be built or changed by hand.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Invitation {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * A plain id read from "hardware_id", not a nested hardware object.
     */
    @SerializedName("hardware_id")
    @Expose
    private Integer hardwareId;
    /**
     * The role is a free string, and no values are checked here.
     */
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("recipient")
    @Expose
    private String recipient;
    @SerializedName("invitor")
    @Expose
    private Invitor invitor;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(Integer hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public Invitor getInvitor() {
        return invitor;
    }

    public void setInvitor(Invitor invitor) {
        this.invitor = invitor;
    }
}
