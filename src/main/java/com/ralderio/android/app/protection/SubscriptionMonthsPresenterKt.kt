/*
 * Builds a SubscriptionMonthsPresenter and adds it as an observer of the owner's lifecycle, so its
 * ON_CREATE click wiring runs, at once if already created.
 */
@file:JvmName("SubscriptionMonthsPresenterKt")

package com.ralderio.android.app.protection

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.createSubscriptionMonthsPresenter(
    month: () -> TextView,
    plus: () -> View,
    subtract: () -> View,
    increment: () -> Unit,
    decrement: () -> Unit
) = SubscriptionMonthsPresenter(month, plus, subtract, increment, decrement)
    .also { lifecycle.addObserver(it) }
