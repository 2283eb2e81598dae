/*
 * Lists the four statuses that FirmwareUpdate maps its status text onto.
 */
package com.ralderio.android.net.model

enum class FirmwareUpdateStatus2 {
    PENDING,
    IN_PROGRESS,
    FINISHED,
    CANCELLED
}
