/*
 * Checks a condition and passes the message to throwException only when the condition is false.
 */
package com.ralderio.android.utils;

public class Asserts {

    public static void on(boolean condition, String errorMessage) {
        if (condition == Boolean.FALSE) {
            throwException(errorMessage);
        }
    }

    public static void throwException(String errorMessage) {
    }
}
