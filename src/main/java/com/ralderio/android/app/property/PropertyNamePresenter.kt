/*
 * Reads and fills a home-name text field. The field is fetched from its supplier on first use, so
 * the view must exist by then.
 */
package com.ralderio.android.app.property

import android.widget.EditText
import androidx.lifecycle.Observer
import com.ralderio.android.R
import com.ralderio.android.nonBlankText

class PropertyNamePresenter(private val homeName: () -> EditText) {

    private val mHomeName by lazy { homeName() }

    val name
        get() = mHomeName.nonBlankText { R.string.home_name_cannot_be_empty }

    /**
     * A null value returns early and leaves the current text unchanged.
     */
    val nameObservable by lazy { Observer<String?> { mHomeName.setText(it ?: return@Observer) } }
}
