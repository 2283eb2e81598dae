/*
 * Shows one alarm event as a RecyclerView cell. create inflates the row and the init block binds
 * its views, so both lateinit fields are set before bindEvent runs. bindEvent then writes the
 * event type text, picks an icon from that type, and bounds the cell size when a flexbox layout
 * manager places it.
 */
package com.ralderio.android.app.alarm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralderio.android.R
import com.ralderio.android.app.alarm.data.AlarmEvent

internal class EventViewHolder(view: View) :RecyclerView.ViewHolder(view) {
    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the returned view itself.
         */
        fun create(parent: ViewGroup) =
                LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.viewholder_property_alarm_event, parent, false)
                        .run  { EventViewHolder(this) }
    }

    init {
        // Fills mType and mIcon from the inflated view; any access before this throws for an
        // uninitialized lateinit.
        ButterKnife.bind(this, view)
    }

    @BindView(R.id.eventType)
    internal lateinit var mType: TextView

    @BindView(R.id.eventIcon)
    internal lateinit var mIcon: ImageView

    internal fun bindEvent(event: AlarmEvent) {
        mType.text = event.eventType
        val itemParams = itemView.layoutParams

        // Matches the exact, case-sensitive type string. Any other value, such as "Fire" or
        // "flood", falls through to ic_aux.
        mIcon.setImageResource(
                when(event.eventType) {
            "partition" -> R.drawable.ic_burlgary
                        "fire" -> R.drawable.ic_fire
                        "panic" -> R.drawable.ic_panic
                        "ambulance" -> R.drawable.ic_medical
            else -> R.drawable.ic_aux
        })

       // Size bounds only apply when laid out by a FlexboxLayoutManager
       if(itemParams is FlexboxLayoutManager.LayoutParams) {
           // Mutates the existing params on every bind, so each reused holder gets the same bounds
           // again.
           itemParams.apply {
               minWidth = itemView.context.resources.getDimensionPixelSize(R.dimen.one_twenty_dp)
               maxWidth = itemView.context.resources.getDimensionPixelSize(R.dimen.one_sixty_dp)
               minHeight = itemView.context.resources.getDimensionPixelSize(R.dimen.sixty_dp)
               maxHeight = itemView.context.resources.getDimensionPixelSize(R.dimen.eighty_dp)
           }
       }
    }
}
