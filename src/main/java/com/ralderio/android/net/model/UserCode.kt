package com.ralderio.android.net.model

/**
 * Any negative id counts as null; an id of zero does not.
 */
fun UserCode.isNull(): Boolean = id < 0
