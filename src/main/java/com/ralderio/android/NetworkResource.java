/*
 * Holds the outcome of a request that returns no body, as one of three status strings with an
 * optional message and code. Instances are built only through the static factories, and the fields
 * are final.
 */
package com.ralderio.android;

/**
 * The state of a network request that carries no data: "LOADING", "SUCCESS" or "ERROR", with the
 * error's message and response code.
 */
public class NetworkResource {

    private static final String LOADING = "LOADING";
    private static final String SUCCESS = "SUCCESS";
    private static final String ERROR = "ERROR";

    public final String status;
    public final String message;
    /**
     * This is 0 unless the two-argument error factory supplied a code.
     */
    public final int responseCode;

    /**
     * The constructor is private, so status is always one of the three constants.
     */
    private NetworkResource(String status, String message, int responseCode) {
        this.status = status;
        this.message = message;
        this.responseCode = responseCode;
    }

    public static NetworkResource loading() {
        return new NetworkResource(LOADING, null, 0);
    }

    /**
     * A success carries a null message and a response code of 0.
     */
    public static NetworkResource success() {
        return new NetworkResource(SUCCESS, null, 0);
    }

    public static NetworkResource error(String message) {
        return new NetworkResource(ERROR, message, 0);
    }

    public static NetworkResource error(String message, int responseCode) {
        return new NetworkResource(ERROR, message, responseCode);
    }

    public boolean isLoading() {
        // Calling equals on the constant gives false rather than throwing if status were ever
        // null.
        return LOADING.equals(status);
    }

    public boolean isSuccess() {
        return SUCCESS.equals(status);
    }

    public boolean hasError() {
        return ERROR.equals(status);
    }
}
