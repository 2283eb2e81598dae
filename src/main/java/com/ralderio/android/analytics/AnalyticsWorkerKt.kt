/*
 * Creates one random UUID string, then reuses it for the process.
 */
@file:JvmName("AnalyticsWorkerKt")

package com.ralderio.android.analytics

import java.util.UUID

val session: String = UUID.randomUUID().toString()
