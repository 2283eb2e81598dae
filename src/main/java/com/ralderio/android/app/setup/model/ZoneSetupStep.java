/*
 * Declares three constants in this order: LIST, ADD_ZONE, CHOOSE_ZONE_NAME.
 */
package com.ralderio.android.app.setup.model;

public enum  ZoneSetupStep {
    LIST,
    ADD_ZONE,
    CHOOSE_ZONE_NAME
}
