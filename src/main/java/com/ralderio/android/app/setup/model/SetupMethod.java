/*
 * Declares two constants, ETHERNET with ordinal 0 and WIFI with ordinal 1.
 */
package com.ralderio.android.app.setup.model;

public enum SetupMethod {
    ETHERNET,
    WIFI
}
