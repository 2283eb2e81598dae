/*
 * Shared string constants for the two push notification preference levels.
 */
package com.ralderio.android.net.model

const val LEVEL_CRITICAL = "Critical"
const val LEVEL_ALL = "All"
