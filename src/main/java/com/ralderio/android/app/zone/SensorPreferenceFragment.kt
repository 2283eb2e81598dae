/*
 * Shows the sensor preferences for the zone being edited and saves the one the user picks. The
 * view model is scoped to the editZoneFlow navigation graph, so it is shared with the other
 * screens of that flow. Its two LiveData streams push the full list and the current selection into
 * the adapter, while adapter callbacks decide whether save is enabled. Tapping save copies the
 * adapter's selection into the view model, saves it in a coroutine and navigates to the view
 * model's next destination. Observers are attached in onActivityCreated, which runs after
 * onViewCreated has set up the adapter they write to.
 */
package com.ralderio.android.app.zone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.bindViews
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject
import kotlin.Lazy

class SensorPreferenceFragment : Fragment(), Injectable {

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * The factory is injected lazily and is only read when the view model is first created.
     */
    private val editZoneViewModel: EditZoneViewModel by navGraphViewModels(R.id.editZoneFlow) {
        navGraphViewModelFactory.value
    }
    @BindView(R.id.sensorPreferences)
    internal lateinit var mSensorPreferences: RecyclerView
    @BindView(R.id.save)
    internal lateinit var mSave: Button

    private lateinit var mSensorPreferenceAdapter: SensorPreferenceAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_sensor_preference, container, false)
        // requireNotNull throws IllegalArgumentException when the fragment is inflated without a
        // parent container.
        return wrapView(root, requireNotNull(container))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            val layoutManager = LinearLayoutManager(view.context)
            mSensorPreferences.setLayoutManager(layoutManager)

            mSensorPreferences.setItemAnimator(DefaultItemAnimator().apply {
                // Turning change animations off makes a row redraw in place, without a cross-fade,
                // when only its contents change, such as its selection state.
                supportsChangeAnimations = false
            })

            val adapter = SensorPreferenceAdapter(
                this@SensorPreferenceFragment::selectSensorPreference,
                this@SensorPreferenceFragment::onCustomSensorChange
            )
            mSensorPreferences.setAdapter(adapter)
            // Keep the list at the top when items are inserted at its start
            adapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Only insertions at index 0 scroll the list back to the top; rows added
                    // further down leave the scroll position as it is.
                    if (positionStart == 0) {
                        layoutManager.scrollToPosition(0)
                    }
                }
            })
            mSensorPreferenceAdapter = adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        editZoneViewModel.sensorPreferences.observe(viewLifecycleOwner, this::onSensorPreferences)
        editZoneViewModel.sensorPreferenceFlow.observe(viewLifecycleOwner, this::onSensorPreference)
    }

    @OnClick(R.id.save)
    internal fun onClickSave() {
        // When the adapter has no selection, the tap does nothing.
        mSensorPreferenceAdapter.getSelectedSensor()?.let {
            editZoneViewModel.sensorPreference = it
            // The block waits until the view lifecycle is at least STARTED and is cancelled when
            // the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                try {
                    editZoneViewModel.saveSensorPreference()
                } catch (e: HUB6APIRequestException) {
                    // If the save fails, the screen stays where it is and no navigation happens.
                    return@launchWhenStarted
                }
                try {
                    onSaveSuccess()
                } catch (e: HUB6APIRequestException) {
                    return@launchWhenStarted
                }
            }
        }
    }

    private fun onSensorPreferences(sensorPreferences: List<SensorPreference>) {
        mSensorPreferenceAdapter.setSensors(sensorPreferences)
    }

    private fun onSensorPreference(sensorPreference: SensorPreference?) {
        mSensorPreferenceAdapter.setSelectedSensor(sensorPreference)
    }

    private fun selectSensorPreference(sensorPreference: SensorPreference) {
        // Any picked preference enables saving.
        mSave.isEnabled = true
    }

    private fun onCustomSensorChange(name: String) {
        // A blank custom name, such as "  ", disables save.
        mSave.isEnabled = name.isNotBlank()
    }

    private fun onSaveSuccess() {
        findNavController().navigate(editZoneViewModel.sensorPreferenceNext)
    }
}
