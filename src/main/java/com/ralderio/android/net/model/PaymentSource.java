package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A stored payment source of an account. Entries that are not from the server (Alipay, Android
 * Pay) carry only their object type.
 */
public class PaymentSource implements Serializable {

    public enum Type {
        CARD("card"),
        ALIPAY("alipay"),
        ANDROID("android_pay");

        private final String mCanonicalName;

        Type(String canonicalName) {
            mCanonicalName = canonicalName;
        }

        public String getCanonicalName() {
            return mCanonicalName;
        }

        /**
         * Returns null for an unknown or null name.
         */
        public static Type get(String canonicalName) {
            for (Type type : values()) {
                if (type.mCanonicalName.equals(canonicalName)) {
                    return type;
                }
            }
            return null;
        }
    }

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("object")
    @Expose
    private String object;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("last4")
    @Expose
    private String last4;

    public String getId() {
        return id;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getBrand() {
        return brand;
    }

    public String getLast4() {
        return last4;
    }
}
