package com.ralderio.android.app.device

/**
 * Result markers. Each string equals its constant's name.
 */
internal const val UPDATE_OK = "UPDATE_OK"
internal const val CREATE_OK = "CREATE_OK"
