/*
 * Gson model of a hardware log event carrying several key and connectivity values, plus an
 * "update" field that names the one that changed. The public constants serve both as JSON keys in
 * @SerializedName and as switch labels in getUpdatedValue, so a key and its lookup always use the
 * same spelling. Callers read update, or call getUpdatedValue to get just the changed field's
 * value.
 */
package com.ralderio.android.net.hardware;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogHardware {

    public static final String DURESS = "duress";
    public static final String F_KEY = "f_key";
    public static final String A_KEY = "a_key";
    public static final String P_KEY = "p_key";
    public static final String AUX_KEY = "aux_input";
    /**
     * Unlike the other keys these are capitalized; getUpdatedValue compares case-sensitively, so
     * "online" would not match.
     */
    public static final String ONLINE = "Online";
    public static final String OFFLINE = "Offline";

    @SerializedName(DURESS)
    @Expose
    private String duress;
    @SerializedName(F_KEY)
    @Expose
    private String fKey;
    @SerializedName(A_KEY)
    @Expose
    private String aKey;
    @SerializedName(P_KEY)
    @Expose
    private String pKey;
    @SerializedName(AUX_KEY)
    @Expose
    private String auxInput;
    /**
     * online and offline have no accessors and can be read only through getUpdatedValue.
     */
    @SerializedName(ONLINE)
    @Expose
    private String online;
    @SerializedName(OFFLINE)
    @Expose
    private String offline;

    @SerializedName("update")
    @Expose
    private String update;

    public String getDuress() {
        return duress;
    }

    public void setDuress(String duress) {
        this.duress = duress;
    }

    public String getFKey() {
        return fKey;
    }

    public void setFKey(String fKey) {
        this.fKey = fKey;
    }

    public String getAKey() {
        return aKey;
    }

    public void setAKey(String aKey) {
        this.aKey = aKey;
    }

    public String getPKey() {
        return pKey;
    }

    public void setPKey(String pKey) {
        this.pKey = pKey;
    }

    public String getAuxInput() {
        return auxInput;
    }

    public void setAuxInput(String auxInput) {
        this.auxInput = auxInput;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    /**
     * Returns the field named by update; e.g. update "p_key" returns pKey. Any unrecognized name
     * returns null. update must be non-null before calling, because a switch on a null String
     * throws NullPointerException.
     */
    public String getUpdatedValue() {
        switch (update) {
            case F_KEY:
                return fKey;
            case A_KEY:
                return aKey;
            case P_KEY:
                return pKey;
            case AUX_KEY:
                return auxInput;
            case DURESS:
                return duress;
            case ONLINE:
                return online;
            case OFFLINE:
                return offline;
        }
        return null;
    }
}
