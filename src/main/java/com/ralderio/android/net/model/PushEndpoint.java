/*
 * Immutable Gson model holding an email, an sms value and a Firebase push payload under "email",
 * "sms" and "push". Values are set only in the constructor, and with no getters, Gson reads the
 * final fields directly when serializing.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushEndpoint {
    @SerializedName("email")
    @Expose
    private final String mEmail;

    @SerializedName("sms")
    @Expose
    private final String mSms;

    @SerializedName("push")
    @Expose
    private final FirebasePushPutPayload mFirebasePutPayload;

    public PushEndpoint(final String email, final String sms, final FirebasePushPutPayload firebasePayload) {
        mEmail = email;
        mSms = sms;
        mFirebasePutPayload = firebasePayload;
    }
}
