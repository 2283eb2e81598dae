/*
 * Accessors for the firmware version, mac string and device id that MetaData parses.
 */
package com.ralderio.android.app.panic.protocol

interface IMetaData {
    fun firmware(): Short
    fun mac(): String
    fun deviceId(): Int
}
