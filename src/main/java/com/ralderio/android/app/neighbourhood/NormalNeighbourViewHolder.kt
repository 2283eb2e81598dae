/*
 * Shows one neighbour as a list row: the owner's name, phone, avatar initials, a property count
 * and a collapsible list of property rows. The property rows are created once in init, as
 * numPartitions NeighbourPropertyViewHolder instances added to the properties layout.
 * bindNeighbour then refills those rows by index for each neighbour. A tap on the row goes to
 * selectNeighbour with the last bound neighbour, and deleteHome is handed on to every property
 * row.
 */
package com.ralderio.android.app.neighbourhood

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.ralderio.android.R
import com.ralderio.android.app.neighbourhood.data.Neighbour
import com.ralderio.android.net.model.Property

class NormalNeighbourViewHolder(
    view: View,
    numPartitions: Int,
    private val deleteHome: (Property) -> Unit,
    private val selectNeighbour: (Neighbour) -> Unit
): RecyclerView.ViewHolder(view) {

    @BindView(R.id.avatar) internal lateinit var avatar: ImageView
    @BindView(R.id.avatarText) internal lateinit var avatarName: TextView
    @BindView(R.id.name) internal lateinit var masterName: TextView
    @BindView(R.id.numProperties) internal lateinit var numPartitions: TextView
    @BindView(R.id.phone) internal lateinit var phone: TextView
    @BindView(R.id.properties) internal lateinit var properties: LinearLayout

    /**
     * Holds the last neighbour passed to bindNeighbour; it is null before the first bind, so taps
     * before then do nothing.
     */
    private var mNeighbour: Neighbour? = null

    private val propertyViewHolders: List<NeighbourPropertyViewHolder>

    init {
        ButterKnife.bind(this, itemView)

        itemView.setOnClickListener {
            mNeighbour?.let {
                selectNeighbour(it)
            }
        }

        // Inside init, numPartitions is the constructor Int, which shadows the TextView field of
        // the same name.
        propertyViewHolders = (1..numPartitions).map {
            val vh =
                NeighbourPropertyViewHolder.create(
                    properties,
                    deleteHome
                )
            properties.addView(vh.itemView)
            vh
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            numProperties: Int, deleteHome: (Property) -> Unit,
            selectNeighbour: (Neighbour) -> Unit
        ): NormalNeighbourViewHolder {
            return NormalNeighbourViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.viewholder_normal_neighbour, parent, false),
                numProperties,
                deleteHome,
                selectNeighbour
            )
        }
    }

    fun bindNeighbour(neighbour: Neighbour, expand: Boolean = false, enableManage: Boolean = false) {
        mNeighbour = neighbour

        // For an owner named jane doe, the format arguments are "Jane" and "D.".
        masterName.text = itemView.context.getString(R.string.neighbourhood_master_name, neighbour.owner.firstName.capitalize(), "${neighbour.owner.lastName.take(1).capitalize()}.")

        phone.text = neighbour.owner.phone

        avatarName.text =
            itemView.context.getString(R.string.neighbourhood_avatar_name, neighbour.owner.firstName.take(1), neighbour.owner.lastName.take(1))

        // Property i goes to row i, so a neighbour must not have more properties than the rows
        // created in init.
        neighbour.properties.forEachIndexed { index, property ->
            propertyViewHolders[index].bindHome(property)
        }

        numPartitions.text =
            itemView.context.resources.getQuantityString(R.plurals.neighbourhood_num_properties, neighbour.properties.size, neighbour.properties.size)

        properties.visibility = if (expand) View.VISIBLE else View.GONE

        // Every row but the last gets full decoration and the last gets only top decoration, so 3
        // rows with enableManage false give FULL, FULL, TOP. With enableManage, every row shows
        // DELETE.
        propertyViewHolders.take(propertyViewHolders.size - 1).forEach {
            it.decorationState = if (enableManage) DecorationState.DELETE else DecorationState.FULL_DECOR
        }
        // This guard is needed because last() throws on an empty list.
        if (propertyViewHolders.isNotEmpty()) {
            propertyViewHolders.last().decorationState =
                if (enableManage) DecorationState.DELETE else DecorationState.TOP_DECOR
        }
    }

}
