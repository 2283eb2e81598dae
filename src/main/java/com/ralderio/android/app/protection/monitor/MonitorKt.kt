/*
 * Top-level monitor status strings; JvmName sets the name of the Java facade class.
 */
@file:JvmName("MonitorKt")

package com.ralderio.android.app.protection.monitor

val active: String = "active"
val inactive: String = "inactive"
