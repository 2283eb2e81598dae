/*
 * Declares sixteen constants: the ETHERNET_ ones first, then the WIFI_ ones, then three shared
 * trailing steps.
 */
package com.ralderio.android.app.setup.model;

public enum SetupStep {
    ETHERNET_INSTRUCTION,
    ETHERNET_SERIAL,
    ETHERNET_ACTIVATION,
    ETHERNET_CHECK_CONNECTION,
    ETHERNET_COMPLETE,
    WIFI_INSTRUCTION,
    WIFI_RESET,
    WIFI_CONNECT_HUB6_AP,
    WIFI_SERIAL,
    WIFI_ACTIVATION,
    WIFI_AP,
    WIFI_CHECK_CONNECTION,
    WIFI_COMPLETE,
    ADDRESS_SETUP,
    PARTITION_SETUP,
    /**
     * The trailing comma after the last constant is legal Java and adds no constant.
     */
    ZONE_SETUP,
}
