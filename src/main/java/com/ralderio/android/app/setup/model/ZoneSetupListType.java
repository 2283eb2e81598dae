package com.ralderio.android.app.setup.model;

/**
 * For Zone Add list, list zone name or type
 */
public enum ZoneSetupListType {
    ROOM_NAME,
    ZONE_TYPE
}
