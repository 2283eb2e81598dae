/*
 * Picks titles and step lists in StepsImpl: full setup versus Wi-Fi reset.
 */
package com.ralderio.android.app.safe.setup

enum class Theme {
    SETUP,
    WIFI
}
