/*
 * Pending, success and cancelled states for each of two update kinds.
 */
package com.ralderio.android.app.safe.setup

enum class UpdateStatus {
    MCU_UPDATE_PENDING,
    MCU_UPDATE_SUCCESS,
    MCU_UPDATE_CANCELLED,
    DRAGINO_UPDATE_PENDING,
    DRAGINO_UPDATE_SUCCESS,
    DRAGINO_UPDATE_CANCELLED
}
