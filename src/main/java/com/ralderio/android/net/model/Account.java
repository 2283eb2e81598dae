/*
 * Gson model of an account with an id and a name, both boxed or objects, so any absent key stays
 * null.
 */
package com.ralderio.android.net.model;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Account {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The name shown for an account in lists.
     */
    public static String getAccountName(Context context, Account account) {
        return account.getName();
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
