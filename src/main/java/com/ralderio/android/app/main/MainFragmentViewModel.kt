package com.ralderio.android.app.main

/**
 * Top-level constants, reachable without a MainFragmentViewModel instance.
 */
const val home = "home"
const val more = "more"
const val neighbour = "neighbour"
