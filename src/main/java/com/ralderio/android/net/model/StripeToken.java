/*
 * Gson body carrying only a Stripe source token under "source_token", the same key Charge sends
 * alongside its card token.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class StripeToken {

    @Expose
    @SerializedName("source_token")
    private String sourceToken;

    public String getSourceToken() {
        return sourceToken;
    }

    public void setSourceToken(String sourceToken) {
        this.sourceToken = sourceToken;
    }
}
