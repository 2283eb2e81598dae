/*
 * Shows an observed number of seconds as minutes and seconds, fetching the TextView lazily on the
 * first non-null value and ignoring nulls.
 */
package com.ralderio.android.app.home.guard

import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralderio.android.R

class GuardDurationPresenter constructor(private val duration: () -> TextView) : Observer<Int> {
    private val mDuration: TextView by lazy(duration)

    override fun onChanged(t: Int?) {
        t?.let {
            // For example, 125 gives min 2 and second 5.
            val min = it / 60
            val second = it % 60
            mDuration.text = mDuration.context.getString(R.string.min_and_second, min, second)
        }
    }
}
