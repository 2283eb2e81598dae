/*
 * Declares two constants, WRONG_ACTIVATION_CODE with ordinal 0 and GENERAL with ordinal 1.
 */
package com.ralderio.android.app.setup.model;

public enum SetupError {
    WRONG_ACTIVATION_CODE,
    GENERAL
}
