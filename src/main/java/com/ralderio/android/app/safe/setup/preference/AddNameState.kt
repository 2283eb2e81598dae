package com.ralderio.android.app.safe.setup.preference

/**
 * State of the "add name preference" view holders.
 */
internal enum class AddNameState {
    /**
     * Shows the text input; CANCEL_INPUT shows the plain label instead.
     */
    REQUIRE_INPUT,
    CANCEL_INPUT
}
