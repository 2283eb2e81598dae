/*
 * Lists the notification targets, which PropertiesViewModel selects by ordinal, so their order
 * matters.
 */
package com.ralderio.android.app.notification

enum class Target {
    DEVICES,
    NEIGHBOURHOOD,
    HUB6CALL,
    HUB6ALARM
}
