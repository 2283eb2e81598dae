/*
 * States that MonitoringService.status picks from its status text and its pending flags.
 */
package com.ralderio.android.net.model

enum class MonitoringServiceStatus {
    INACTIVE,
    PENDING_ACCOUNT,
    PENDING_CONTACTS,
    PENDING_ZONES,
    ACTIVE
}
