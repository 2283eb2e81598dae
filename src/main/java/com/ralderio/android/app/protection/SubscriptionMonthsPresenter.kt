/*
 * Wires the plus and minus views to the increment and decrement callbacks at ON_CREATE, and writes
 * month values from monthObserver into the month TextView.
 */
package com.ralderio.android.app.protection

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

class SubscriptionMonthsPresenter(
    month: () -> TextView,
    plus: () -> View,
    subtract: () -> View,
    private val increment: () -> Unit,
    private val decrement: () -> Unit
) : LifecycleObserver {

    /**
     * Views are fetched lazily, on first use, so the getters can be passed in before the layout
     * exists.
     */
    private val mMonth by lazy(month)
    private val mPlus by lazy(plus)
    private val mSubtract by lazy(subtract)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        mPlus.setOnClickListener { increment() }
        mSubtract.setOnClickListener { decrement() }
    }

    internal val monthObserver: Observer<Int?> = Observer {
        if (it != null)
            mMonth.text = it.toString()
    }
}
