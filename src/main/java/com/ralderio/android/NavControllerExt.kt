/*
 * Adds NavController overloads for navigating with only extras and for loading a graph with a
 * chosen start destination.
 */
package com.ralderio.android

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.navigation.NavController
import androidx.navigation.Navigator

/**
 * Arguments and NavOptions are passed as null.
 */
fun NavController.navigate(@IdRes resId: Int, navigatorExtras: Navigator.Extras) =
    navigate(resId, null, null, navigatorExtras)

fun NavController.setGraph(@NavigationRes graphId: Int, @IdRes start: Int, arguments: Bundle? = null) {
    // The start destination is replaced before the graph is set, so navigation opens at start and
    // not at the XML's start.
    setGraph(navInflater.inflate(graphId).also { it.setStartDestination(start) }, arguments)
}
