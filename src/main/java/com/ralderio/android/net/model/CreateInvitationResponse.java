/*
 * Gson model for the reply to creating an invitation: the hardware user entry under
 * "user_hardware" and the invitation under "invitation". Both start null and stay null when the
 * reply omits their key, so either getter can return null.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateInvitationResponse {
    @SerializedName("user_hardware")
    @Expose
    private HardwareUserInfoResponse userHardware = null;
    @SerializedName("invitation")
    @Expose
    private Invitation invitation = null;

    /**
     * No args constructor for use in serialization
     */
    public CreateInvitationResponse() {}

    public HardwareUserInfoResponse getUserHardware() {
        return userHardware;
    }

    public void setUserHardware(HardwareUserInfoResponse userHardware) {
        this.userHardware = userHardware;
    }

    public Invitation getInvitation() {
        return invitation;
    }

    public void setInvitation(Invitation invitation) {
        this.invitation = invitation;
    }
}
