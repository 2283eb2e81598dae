/*
 * Writes each observed price into a lazily fetched TextView with two decimals. For example, 12.5
 * EUR is shown as "12.50 EUR". Null values are ignored.
 */
package com.ralderio.android.app.home.guard

import android.widget.TextView

import androidx.lifecycle.Observer

import com.ralderio.android.net.model.GuardPrice

class IncidentPricePresenter(private val price: () -> TextView
) : Observer<GuardPrice> {

    private val mPrice: TextView by lazy(price)

    override fun onChanged(t: GuardPrice?) {
        t?.also { mPrice.text = String.format("%.2f %s", it.price, it.currency) }
    }
}
