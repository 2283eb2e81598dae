/*
 * Hardware models, each holding the string resource id of its display name.
 */
package com.ralderio.android.net.hardware

import com.ralderio.android.R

enum class Model(val displayName: Int) {
    VIRTUAL(R.string.virtual_alarm),
    HUB6SAFE(R.string.hub6_safe),
    PANIC(R.string.hub6_alert)
}
