/*
 * Gson body for a payment charge carrying a source token and a card token under snake_case JSON
 * keys; ChargeWrapper nests it under "charge". Under Gson's default null handling a token that was
 * never set is left out of the output.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Charge {
    @Expose
    @SerializedName("source_token")
    private String sourceToken;

    @Expose
    @SerializedName("card_token")
    private String cardToken;

    public String getSourceToken() {
        return sourceToken;
    }

    public void setSourceToken(String sourceToken) {
        this.sourceToken = sourceToken;
    }

    public String getCardToken() {
        return cardToken;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }
}
