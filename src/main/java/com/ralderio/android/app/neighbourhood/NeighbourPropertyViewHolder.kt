/*
 * Shows one saved property as a list row with its name and short address, plus a delete control
 * that passes the bound property to deleteHome. ButterKnife fills the view fields in init, so the
 * view must come from the viewholder_neighbour_property layout. decorationState picks which decor
 * lines or the delete control are visible.
 */
package com.ralderio.android.app.neighbourhood

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.ralderio.android.R
import com.ralderio.android.net.model.Property

class NeighbourPropertyViewHolder(
    view: View,
    private val deleteHome: (Property) -> Unit
) : RecyclerView.ViewHolder(view) {
    /**
     * Stays null until bindHome runs, so a delete tap before then does nothing.
     */
    private var home: Property? = null

    @BindView(R.id.propertyName)
    lateinit var propertyName: TextView

    @BindView(R.id.address)
    lateinit var address: TextView

    @BindView(R.id.topDecor)
    lateinit var topDecor: View

    @BindView(R.id.bottomDecor)
    lateinit var bottomDecor: View

    @BindView(R.id.delete)
    lateinit var delete: View

    companion object {
        fun create(
            parent: ViewGroup,
            delete: (Property) -> Unit
        ): NeighbourPropertyViewHolder {
            return NeighbourPropertyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_neighbour_property, parent, false),
                delete
            )
        }
    }

    init {
        // Must run before the click listener is attached, since ButterKnife sets the lateinit
        // delete field here.
        ButterKnife.bind(this, itemView)
        delete.setOnClickListener {
            home?.let(deleteHome)
        }
    }

    fun bindHome(home: Property) {
        this.home = home
        propertyName.text = home.name
        address.text = home.address.toShortString()
    }

    /**
     * FULL_DECOR shows both decor views, TOP_DECOR shows only the top one, and DELETE shows only
     * the delete control. The initial value bypasses the setter, so the views keep their layout
     * visibility until the first assignment.
     */
    internal var decorationState: DecorationState = DecorationState.FULL_DECOR
        set(decorationState) {
        field = decorationState
        when (decorationState) {
            DecorationState.FULL_DECOR -> {
                listOf(topDecor, bottomDecor).forEach { it.visibility = View.VISIBLE }
                delete.visibility = View.GONE
            }
            DecorationState.TOP_DECOR -> {
                topDecor.visibility = View.VISIBLE
                bottomDecor.visibility = View.GONE
                delete.visibility = View.GONE
            }
            DecorationState.DELETE -> {
                listOf(topDecor, bottomDecor).forEach { it.visibility = View.GONE }
                delete.visibility = View.VISIBLE
            }
        }
    }
}
