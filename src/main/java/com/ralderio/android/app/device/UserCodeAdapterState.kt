/*
 * Adapter modes, chosen by whether null codes are present.
 */
package com.ralderio.android.app.device

enum class UserCodeAdapterState {
    ADD,
    VIEW
}
