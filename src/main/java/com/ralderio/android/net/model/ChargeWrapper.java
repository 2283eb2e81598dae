/*
 * Wraps a Charge under the JSON key "charge", giving the request body the nested shape {"charge":
 * {...}}.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ChargeWrapper {
    @Expose
    @SerializedName("charge")
    private Charge charge;

    public Charge getCharge() {
        return charge;
    }

    public void setCharge(Charge charge) {
        this.charge = charge;
    }
}
