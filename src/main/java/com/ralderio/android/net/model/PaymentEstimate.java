/*
 * Holds a price estimate that Gson reads from JSON: its id, the hardware it applies to and the
 * price. The price stays a string, so no number parsing or rounding happens here.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The price to pay before monitoring of a hardware starts.
 */
public class PaymentEstimate {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("hardware_id")
    @Expose
    private Integer hardwareId;
    @SerializedName("price")
    @Expose
    private String price;

    public Integer getId() {
        return id;
    }

    public Integer getHardwareId() {
        return hardwareId;
    }

    public String getPrice() {
        return price;
    }
}
