/*
 * Declares nine constants that mirror EthernetInstructionStep, with CHECK_WIFI_SIGNAL added.
 */
package com.ralderio.android.app.setup.model;

public enum WiFiInstructionStep {
    PLACE_DEVICE,
    /**
     * This extra constant shifts every later ordinal by one against EthernetInstructionStep, so
     * CHECK_3G_SIGNAL is 2 here but 1 there.
     */
    CHECK_WIFI_SIGNAL,
    CHECK_3G_SIGNAL,
    INSTALLATION_OPTIONS,
    CONNECT_CABLE_TCLIP,
    CONNECT_CABLE_STRIPPED,
    CONNECT_RJ11,
    CONNECT_ETHERNET,
    VERIFY_LIGHTS
}
