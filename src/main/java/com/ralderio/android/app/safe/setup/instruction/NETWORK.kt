/*
 * Lists the two ways of connecting: ethernet or wifi.
 */
package com.ralderio.android.app.safe.setup.instruction

enum class NETWORK {
    ETHERNET,
    WIFI
}
