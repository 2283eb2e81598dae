/*
 * Builds the nested body {"user": {"current_password", "password", "password_confirmation"}} in
 * one constructor call. The nested class has no accessors, so its values can be set only through
 * that constructor.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a password change, sent under the "user" key.
 */
public class PasswordWrapper {

    @SerializedName("user")
    @Expose
    private Password user;

    /**
     * Values go in unchanged, and nothing here checks that the password and its confirmation
     * match.
     */
    public PasswordWrapper(String currentPassword, String password, String passwordConfirmation) {
        user = new Password();
        user.currentPassword = currentPassword;
        user.password = password;
        user.passwordConfirmation = passwordConfirmation;
    }

    /**
     * Static, so Gson can create and fill it without an outer instance. The outer class writes its
     * private fields directly, which Java allows within one top-level class.
     */
    public static class Password {
        @SerializedName("current_password")
        @Expose
        private String currentPassword;
        @SerializedName("password")
        @Expose
        private String password;
        @SerializedName("password_confirmation")
        @Expose
        private String passwordConfirmation;
    }
}
