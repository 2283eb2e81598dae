/*
 * Declares eight constants in this order, so ordinal() and values() follow the sequence shown
 * here.
 */
package com.ralderio.android.app.setup.model;

public enum EthernetInstructionStep {
    PLACE_DEVICE,
    CHECK_3G_SIGNAL,
    INSTALLATION_OPTIONS,
    CONNECT_CABLE_TCLIP,
    CONNECT_CABLE_STRIPPED,
    CONNECT_RJ11,
    CONNECT_ETHERNET,
    VERIFY_LIGHTS
}
