package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List response: "rows" holds the accounts and "count" their count.
 */
public class AccountArray {

    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("rows")
    @Expose
    private List<Account> rows = null;

    public Integer getCount() {
        return count;
    }

    public List<Account> getRows() {
        return rows;
    }
}
