/*
 * Shows properties in a vertical RecyclerView through a PropertyAdapter and shows an optional
 * empty-state group when the list is empty. The view getters run lazily. The adapter is created in
 * the ON_CREATE callback, so the observers must not receive values before onCreate runs, because
 * the lateinit adapter would still be unset.
 */
package com.ralderio.android.app.property

import android.view.View

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.DividerItemDecoration
import com.ralderio.android.net.model.Property

class PropertiesPresenter(
        properties: () -> RecyclerView,
        private val selectProperty: (Property) -> Unit,
        private val emptyGroup: () -> Group?
): LifecycleObserver {

    private val mProperties: RecyclerView by lazy(properties)

    private lateinit var mPropertyAdapter: PropertyAdapter
    internal val mEmptyGroup: Group? by lazy(emptyGroup)

    /**
     * A null list is ignored. An empty list shows the empty group, and a non-empty list hides it.
     * A null group getter result skips the visibility change.
     */
    val propertiesObserver: Observer<List<Property>> by lazy {
        Observer<List<Property>> {
            if (it != null) {
                mPropertyAdapter.setProperties(it)
                mEmptyGroup?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    val selectedPropertyIdObserver: Observer<Int?> by lazy {
        Observer<Int?> {
            // A null id keeps the adapter's current selection.
            if (it != null) {
                mPropertyAdapter.selectedPropertyId = it
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        val context = mProperties.context

        mProperties.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mProperties.adapter = PropertyAdapter(selectProperty).also { mPropertyAdapter = it }
        mProperties.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
    }
}
