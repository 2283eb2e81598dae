package com.ralderio.android.app.home

/**
 * Pairs carry the property id first and its data second.
 */
fun <T> Pair<Int, T>.propertyId(): Int = first
fun <T> Pair<Int, T>.data(): T = second
