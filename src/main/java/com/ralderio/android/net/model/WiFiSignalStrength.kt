/*
 * Maps an optional numeric signal strength to one of five Wi-Fi bar icons.
 */
package com.ralderio.android.net.model

import com.ralderio.android.R

enum class WiFiSignalStrength(val strengthDrawable: Int) {
    ZERO(R.drawable.ic_signal_wifi_0_bar),
    ONE(R.drawable.ic_signal_wifi_1_bar),
    TWO(R.drawable.ic_signal_wifi_2_bar),
    THREE(R.drawable.ic_signal_wifi_3_bar),
    MAX(R.drawable.ic_signal_wifi_4_bar);

    companion object {
        /**
         * Each 25-wide bucket picks an icon: 0 and 24 give ONE, 30 gives TWO, and 80 gives MAX.
         * Null or negative input falls through to ZERO.
         */
        fun fromStrength(strength: Int?): WiFiSignalStrength {
            return if (strength in 0 until 25) {
                ONE
            } else if (strength in 25 until 50) {
                TWO
            } else if (strength in 50 until 75) {
                THREE
            } else if (strength in 75 until Int.MAX_VALUE) {
                MAX
            } else {
                ZERO
            }
        }
    }
}
