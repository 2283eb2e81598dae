/*
 * Gson wrapper that places a FirebasePushToken under the JSON key "GCM". The field is
 * package-private, so classes in this package can set it without the setter.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralderio.android.firebase.model.FirebasePushToken;

public class FirebasePushPutPayload {
    @SerializedName("GCM")
    @Expose
    FirebasePushToken mFirebasePushtoken;

    public FirebasePushToken getFirebasePushtoken() {
        return mFirebasePushtoken;
    }

    public void setFirebasePushtoken(FirebasePushToken mFirebasePushtoken) {
        this.mFirebasePushtoken = mFirebasePushtoken;
    }
}
