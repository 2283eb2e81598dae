/*
 * Shows the room preferences of the edit-zone flow, lets the user pick one or type a custom room
 * name, and saves the choice. The view model shared across the edit-zone graph feeds the list and
 * the current preference through LiveData into RoomPreferenceAdapter. The adapter calls back into
 * the fragment to switch the save button on or off. On save, the adapter's selected room goes into
 * the view model and is saved, and only a save that succeeds navigates onward.
 */
package com.ralderio.android.app.zone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

class RoomPreferenceFragment : Fragment(), Injectable {

    /**
     * Read through value only when the view model below is first requested.
     */
    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    @BindView(R.id.roomPreferences)
    internal lateinit var mRoomPreferences: RecyclerView

    private lateinit var mRoomPreferencesAdapter: RoomPreferenceAdapter

    @BindView(R.id.save)
    internal lateinit var mSave: Button

    // View model scoped to the edit zone navigation graph
    private val editZoneViewModel: EditZoneViewModel by navGraphViewModels(R.id.editZoneFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_room_preference, container, false)
        // requireNotNull throws if the fragment is created without a parent container.
        return wrapView(rootView, requireNotNull(container))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            val layoutManager = LinearLayoutManager(view.context)
            mRoomPreferences.layoutManager = layoutManager
            mRoomPreferences.itemAnimator = DefaultItemAnimator().apply {
                // Without change animations, rows updated by setPreference are rebound in place
                // instead of cross-fading.
                supportsChangeAnimations = false
            }
            // The fragment's methods are passed as callbacks, so selections and custom-name edits
            // in the list update the save button.
            mRoomPreferencesAdapter = RoomPreferenceAdapter(::selectRoomPreference, ::onCustomRoomChange).also {
                mRoomPreferences.adapter = it
                // Keep the list scrolled to the top when items are inserted at the start
                it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        // Only inserts at the very top trigger the scroll. For example, an insert
                        // at position 3 leaves the scroll position alone.
                        if (positionStart == 0) {
                            layoutManager.scrollToPosition(0)
                        }
                    }
                })
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // These observers need the adapter created in onViewCreated, which runs first. Tying them
        // to viewLifecycleOwner stops updates once the view is destroyed.
        editZoneViewModel.roomPreferences.observe(viewLifecycleOwner, Observer {
            onRoomPreferences(it)
        })
        editZoneViewModel.roomPreferenceFlow.observe(viewLifecycleOwner, Observer {
            onRoomPreference(it)
        })
    }

    @OnClick(R.id.save)
    internal fun onClickSave() {
        // If no room is selected, the click does nothing.
        mRoomPreferencesAdapter.selectedRoom?.let { roomPreference ->
            editZoneViewModel.roomPreference = roomPreference
            // The block suspends whenever the view lifecycle drops below STARTED.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                try {
                    editZoneViewModel.saveRoomPreference()
                } catch (e: HUB6APIRequestException) {
                    // A failed save ends the coroutine, so the screen stays put.
                    return@launchWhenStarted
                }

                try {
                    onSaveSuccess()
                } catch (e: HUB6APIRequestException) {
                    // Errors are ignored.
                }
            }
        }
    }

    private fun onRoomPreferences(roomPreferences: List<RoomPreference>) {
        mRoomPreferencesAdapter.setRoomPreferences(roomPreferences)
    }

    private fun onRoomPreference(roomPreference: RoomPreference?) {
        mRoomPreferencesAdapter.setPreference(roomPreference)
    }

    fun selectRoomPreference(roomPreference: RoomPreference) {
        // Picking any listed preference is enough to allow saving.
        mSave.isEnabled = true
    }

    fun onCustomRoomChange(name: String) {
        // A name of only spaces disables save, while "Den" enables it.
        mSave.isEnabled = name.isNotBlank()
    }

    private fun onSaveSuccess() {
        // The destination after saving is taken from the view model, not fixed here.
        findNavController().navigate(editZoneViewModel.roomPreferenceNext)
    }

}
