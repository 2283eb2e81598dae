/*
 * Shows one sensor preference as a RecyclerView row: create inflates the row, bindSensor fills the
 * name and icon and keeps the sensor, and a row click passes that sensor and the row's adapter
 * position to the selectSensor callback.
 */
package com.ralderio.android.app.zone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.ralderio.android.R
import com.squareup.picasso.Picasso

class SensorPreferenceViewHolder(view: View,
                                 selectSensor: (SensorPreference, Int) -> Unit
) : RecyclerView.ViewHolder(view) {
    @BindView(R.id.sensor_preference_icon)
    lateinit var mIcon: ImageView
    @BindView(R.id.sensor_preference_name)
    lateinit var mName: TextView

    /**
     * Stays null until the first bindSensor call, so a click on an unbound row does nothing.
     */
    private var mSensor: SensorPreference? = null

    init {
        ButterKnife.bind(this, itemView)
        itemView.setOnClickListener {
            // adapterPosition is passed through even when it is RecyclerView.NO_POSITION (-1),
            // which happens while the row is being removed.
            mSensor?.let { sensor -> selectSensor(sensor, adapterPosition) }
        }
    }

    fun bindSensor(sensor: SensorPreference, selected: Boolean = false) {
        mName.text = sensor.name
        sensor.icon?.takeIf(String::isNotBlank)?.let {
            Picasso.get()
                .load("file:///android_asset/sensors/$it.png")
                .placeholder(R.drawable.icon_white_circle)
                .fit()
                .into(mIcon)
        } ?: mIcon.setImageResource(R.drawable.ic_icon_general_sensor)

        mSensor = sensor
        itemView.isSelected = selected
    }

    companion object {
        fun create(parent: ViewGroup,
                   selectSensor: (SensorPreference, Int) -> Unit
        ) = SensorPreferenceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.viewholder_sensor_preference, parent, false
            ),
            selectSensor
        )
    }
}
