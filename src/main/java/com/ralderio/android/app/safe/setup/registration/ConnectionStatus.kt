/*
 * Every pairing of access-point connection and cellular-data state the poller reports.
 */
package com.ralderio.android.app.safe.setup.registration

enum class ConnectionStatus {

    AP_NOT_CONNECTED_CELLULAR_OFF,
    AP_NOT_CONNECTED_CELLULAR_ON,
    AP_CONNECTED_CELLULAR_ON,
    AP_CONNECTED_CELLULAR_OFF
}
