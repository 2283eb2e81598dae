/*
 * Pairs one owner with a list of properties as a value type.
 */
package com.ralderio.android.app.neighbourhood.data

import com.ralderio.android.net.model.Owner
import com.ralderio.android.net.model.Property

data class Neighbour(
    val owner: Owner,
    val properties: List<Property>
)
