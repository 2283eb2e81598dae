/*
 * Delegates a property to the SavedStateHandle entry named after the property, so each read and
 * write goes to saved state.
 */
package com.ralderio.android

import androidx.lifecycle.SavedStateHandle

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedProperty<R, T>(private val handle: SavedStateHandle) : ReadWriteProperty<R, T> {
    /**
     * Unchecked cast: a missing key can yield null even for non-null T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T = handle.get<T>(property.name) as T
    override fun setValue(thisRef: R, property: KProperty<*>, value: T) = handle.set(property.name, value)
}
