/*
 * Shows properties in a RecyclerView and highlights the one whose id equals selectedPropertyId.
 * New lists arrive through setProperties, which diffs them against the current rows, and row
 * clicks go back through the selectProperty callback given to every holder.
 */
package com.ralderio.android.app.property

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.net.model.Property

class PropertyAdapter(
    private val selectProperty: (Property) -> Unit
) : RecyclerView.Adapter<PropertyViewHolder>() {
    /**
     * A value of -1 highlights nothing unless a property has id -1. Setting it rebinds every row,
     * so both the old and new highlight update.
     */
    internal var selectedPropertyId = -1
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    private val mProperties = ArrayList<Property>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyViewHolder =
        PropertyViewHolder.create(parent, selectProperty)

    override fun onBindViewHolder(holder: PropertyViewHolder, position: Int) {
        val property = mProperties[position]
        holder.bindProperty(property, property.id == selectedPropertyId)
    }

    override fun getItemCount() = mProperties.size

    internal fun setProperties(properties: List<Property>) {
        // Both lists are copied so the diff still sees the old rows after mProperties is cleared.
        // The rows are swapped before dispatching so rebinding reads the new data.
        val result = DiffUtil.calculateDiff(
            PropertyDiffCallback(mProperties.toList(), properties.toList())
        )
        mProperties.clear()
        mProperties.addAll(properties)
        result.dispatchUpdatesTo(this)
    }
}
