/*
 * Shows a selectable list of sensors, followed by one extra row where a custom sensor name can be
 * typed. Row taps from either view holder and calls to setSelectedSensor all go through the
 * selectedPosition setter. That setter clears the typed name, redraws the old and new rows, and
 * reports the chosen sensor through selectSensor. Typed text only updates customSensor and
 * onCustomSensorNameChange and does not call selectSensor by itself. setSensors replaces the list
 * but leaves selectedPosition as it was.
 */
package com.ralderio.android.app.zone

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.preference.AddSensorPreferenceViewHolder

class SensorPreferenceAdapter(
    private val selectSensor: (SensorPreference) -> Unit,
    private val onCustomSensorNameChange: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mSensorPreferences: MutableList<SensorPreference> = mutableListOf()
    private var customSensor = ""
    /**
     * Keeps the stored name and the listener in step; the selectedPosition setter calls this with
     * an empty string on every change of selection.
     */
    private fun setCustomSensor(value: String) {
        customSensor = value
        onCustomSensorNameChange(value)
    }
    /**
     * -1 means nothing is selected, and a value equal to the sensor count means the custom row.
     */
    private var selectedPosition: Int = -1
        private set(value) {
            // A repeated tap on the same row returns here, so the typed name is kept and
            // selectSensor is not called again.
            if (field == value) return
            setCustomSensor("")
            //unselect the previous selectedPosition
            if (selectedPosition >= 0) {
                // This reads the field before it is replaced, so it redraws the old row as
                // unselected.
                notifyItemChanged(selectedPosition)
            }
            field = value
            // setup the new selectedPosition to be selectedPosition
            if (selectedPosition >= 0) {
                notifyItemChanged(selectedPosition)
            }
            getSelectedSensor()?.let { selectSensor(it) }
        }

    internal fun getSelectedSensor(): SensorPreference? {
        val selectedPosition = this.selectedPosition
        val size = mSensorPreferences.size
        return when {
            // A position equal to the sensor count is the custom row, giving id -1 and the typed
            // name (3 sensors: position 3), or null while that name is blank. Other out-of-range
            // values give null, so selectSensor is skipped.
            size <= selectedPosition || selectedPosition < 0 ->
                if (selectedPosition == mSensorPreferences.size) SensorPreference(-1, customSensor, "").takeIf { !it.isNull() } else null
            else -> mSensorPreferences[this.selectedPosition]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the layout id from getItemViewType, so any value other than the sensor
        // layout builds the custom-name row.
        return when (viewType) {
            R.layout.viewholder_sensor_preference ->
                SensorPreferenceViewHolder.create(parent) { _, position ->
                    selectPosition(
                        position
                    )
                }
            else ->
                AddSensorPreferenceViewHolder.create(parent, ::selectPosition) { name ->
                    setCustomSensor(name)
                }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.viewholder_add_name_preference -> {
                (holder as AddSensorPreferenceViewHolder).bind(selectedPosition == position)
            }
            R.layout.viewholder_sensor_preference -> {
                (holder as SensorPreferenceViewHolder).bindSensor(
                    mSensorPreferences[position],
                    position == this.selectedPosition
                )
            }
        }
    }

    /**
     * With 3 sensors, positions 0 to 2 get the sensor layout and position 3 gets the add-name
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        val size = mSensorPreferences.size
        return if (position in 0 until size)
            R.layout.viewholder_sensor_preference
        else
            R.layout.viewholder_add_name_preference
    }

    override fun getItemCount(): Int {
        // The extra row is the custom-name entry, so an empty list still shows one row.
        return mSensorPreferences.size + 1
    }

    fun setSensors(sensors: List<SensorPreference>) {
        mSensorPreferences.clear()
        mSensorPreferences.addAll(sensors)
        // The list may grow or shrink, so every row is rebound and the count read again.
        notifyDataSetChanged()
    }

    fun setSelectedSensor(sensor: SensorPreference?): Int {
        // A non-negative id matches by id; otherwise the first entry with a negative id and the
        // same name, ignoring case, is chosen. No match, or a null sensor, gives -1, so this never
        // selects the custom row.
        this.selectedPosition = sensor?.let { sensor ->
            mSensorPreferences.indexOfFirst { sensorWhitelist ->
                sensor.id.takeIf { it >= 0 }?.let { sensor.id == sensorWhitelist.id }
                ?: (sensor.name.equals(sensorWhitelist.name, ignoreCase = true) && sensorWhitelist.id < 0)
            }
        } ?: -1

        // Gives the caller the matched index, or -1 when nothing matched.
        return selectedPosition
    }

    private fun selectPosition(position: Int) {
        this.selectedPosition = position
    }
}
