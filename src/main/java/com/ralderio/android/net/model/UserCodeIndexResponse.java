/*
 * Gson puts the JSON rows array into userCodes and the count key beside it; nothing here checks
 * count against the list's size.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserCodeIndexResponse {

    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("rows")
    @Expose
    private List<UserCode> userCodes;

    public Integer getCount() {
        return count;
    }

    public List<UserCode> getUserCodes() {
        return userCodes;
    }
}
