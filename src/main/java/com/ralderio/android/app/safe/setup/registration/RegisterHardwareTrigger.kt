package com.ralderio.android.app.safe.setup.registration

/**
 * Value equality over serial and activationCode.
 */
data class RegisterHardwareTrigger(val serial: String, val activationCode: String)
