/*
 * Creates a PropertiesPresenter and attaches it to the owner's lifecycle so that its ON_CREATE
 * setup runs. By default no empty-state group is shown.
 */
package com.ralderio.android.app.property

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.net.model.Property

fun createPropertiesPresenter(owner: LifecycleOwner, properties: () -> RecyclerView,
                                             selectProperty: (Property) -> Unit,
                                             emptyGroup: () -> Group? = { null },
) = PropertiesPresenter(properties, selectProperty, emptyGroup).also { owner.lifecycle.addObserver(it) }
