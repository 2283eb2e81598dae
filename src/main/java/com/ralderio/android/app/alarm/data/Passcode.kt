/*
 * Wraps the code so Gson sends it as an object with a passcode field.
 */
package com.ralderio.android.app.alarm.data

import com.google.gson.annotations.SerializedName

data class Passcode(@SerializedName("passcode") val passcode: String) {
}
