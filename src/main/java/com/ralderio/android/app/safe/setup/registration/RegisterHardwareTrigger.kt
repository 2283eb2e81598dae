package com.ralderio.android.app.safe.setup.registration

/**
 * File-private; value equality over serial and activationCode.
 */
private data class RegisterHardwareTrigger(val serial: String, val activationCode: String)
