/*
 * Renders one property row: its name, its short address, and a blue or gray circle behind the
 * house icon that shows selection. ButterKnife binds the views in init. The holder keeps the last
 * bound property so a row click can pass it to the callback.
 */
package com.ralderio.android.app.property

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.ralderio.android.R
import com.ralderio.android.net.model.Property

class PropertyViewHolder(view: View, private val selectProperty: (Property) -> Unit) :
    RecyclerView.ViewHolder(view) {

    @BindView(R.id.icHouse)
    lateinit var mIcHouse: ImageView

    @BindView(R.id.name)
    lateinit var mName: TextView

    @BindView(R.id.address)
    lateinit var mAddress: TextView

    /**
     * Stays null until the first bind, and a click before then does nothing.
     */
    private var mProperty: Property? = null

    init {
        ButterKnife.bind(this, view)
        itemView.setOnClickListener {
            mProperty?.let(selectProperty)
        }
    }

    /**
     * Called again whenever the holder is reused, so every view is reset here, including the
     * circle background.
     */
    internal fun bindProperty(property: Property, selected: Boolean) {
        mProperty = property
        mName.text = property.name
        mAddress.text = property.address.toShortString()
        mIcHouse.setBackgroundResource(
            if (selected) R.drawable.blue_circle
            else R.drawable.gray_circle
        )
    }

    companion object {
        fun create(viewGroup: ViewGroup, selectProperty: (Property) -> Unit) =
            LayoutInflater.from(
                viewGroup.context
            ).run {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                inflate(R.layout.viewholder_property, viewGroup, false)
            }.let { PropertyViewHolder(it, selectProperty) }
    }
}
