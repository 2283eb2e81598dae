/*
 * Lets the user edit one zone, then save it or delete it through a view model shared across the
 * edit-zone navigation graph. onViewCreated tints the header with the view model's theme colour.
 * onActivityCreated may jump to a stored start destination, creates the presenter and subscribes
 * to the view model's data. Click handlers either navigate to preference screens or copy the
 * presenter's input into the view model and launch a coroutine that saves or deletes, then leaves
 * the flow. The presenter is created in onActivityCreated, so onSave depends on that step having
 * run.
 */
package com.ralderio.android.app.zone

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.net.hardware.Zone
import com.ralderio.android.widget.LoadingView

import javax.inject.Inject

class EditZoneFragment : Fragment(), Injectable {

    @BindView(R.id.back)
    internal lateinit var mBack: ImageView

    @BindView(R.id.title)
    internal lateinit var mTitle: TextView

    @BindView(R.id.zoneNumber)
    internal lateinit var zoneNumber: EditText

    @BindView(R.id.identifier)
    internal lateinit var identifier: EditText

    @BindView(R.id.roomName)
    internal lateinit var roomName: EditText

    @BindView(R.id.zoneType)
    internal lateinit var zoneType: EditText

    @BindView(R.id.loading)
    internal lateinit var progress: LoadingView

    @BindView(R.id.deleteGroup)
    internal lateinit var deleteZoneGroup: Group

    /**
     * Lazy, so the factory is resolved only when the view model is first created.
     */
    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Assigned in onActivityCreated; onSave reads it.
     */
    private lateinit var mPresenter: ZoneNumberAndIdentifierPresenter

    // Scoped to the edit-zone navigation graph so the whole flow shares one view model
    private val editZoneViewModel by navGraphViewModels<EditZoneViewModel>(R.id.editZoneFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireNotNull throws if the fragment is inflated without a parent container.
        return wrapView(inflater.inflate(R.layout.fragment_edit_zone, container, false), requireNotNull(container))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            editZoneViewModel.themeColor.let {
                val color = ContextCompat.getColor(requireContext(), it)
                mBack.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                mTitle.setTextColor(color)
                mTitle.setText(R.string.edit_zone)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Redirects only when a start id is set and differs from the current destination; a null
        // start id leaves navigation unchanged.
        if (findNavController().currentDestination?.id != editZoneViewModel.startId && editZoneViewModel.startId != null) {
            findNavController().navigate(requireNotNull(editZoneViewModel.startId))
        }

        // Receives lambdas that return the two fields, not the views themselves.
        mPresenter = ZoneNumberAndIdentifierPresenter({zoneNumber}, {identifier})

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        editZoneViewModel.apply {
            zoneLiveData.observe(viewLifecycleOwner, Observer { onZone(it) })
            zoneNumberFlow.observe(viewLifecycleOwner, mPresenter.zoneNumberObserver)
            identifierFlow.observe(viewLifecycleOwner, mPresenter.identifierObserver)
        }
    }

    @OnClick(R.id.roomName)
    internal fun onRoomNameClicked() {
        findNavController().navigate(R.id.toRoomPreference)
    }

    @OnClick(R.id.zoneType)
    internal fun onZoneTypeClicked() {
        findNavController().navigate(R.id.toSensorPreference)
    }

    @OnClick(R.id.confirm)
    internal fun onSave() {
        // When the presenter gives no zone number, the method returns before anything is stored or
        // saved.
        val zoneNumber: Int = mPresenter.zoneNumber ?: return
        val identifier: String = mPresenter.identifier

        // Values are copied into the view model before saveOrCreate runs.
        editZoneViewModel.apply {
            this.zoneNumber = zoneNumber
            this.identifier = identifier
        }

        // The coroutine waits until the view lifecycle is started and is cancelled with the view.
        // Only HUB6APIRequestException is caught, so other failures propagate.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                editZoneViewModel.saveOrCreate()
                onFinish()
            } catch (ex: HUB6APIRequestException) {
                // request failed; stay on this screen
            }
        }

    }

    @OnClick(R.id.deleteZone)
    internal fun onDelete() {
        // Deletion runs only from the OK button; Cancel just dismisses the dialog.
        AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_zone))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                deleteZone()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun deleteZone() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                // The finally block hides the loader after success, an API failure or
                // cancellation.
                progress.show()
                editZoneViewModel.delete()
                onFinish()
            } catch (ex: HUB6APIRequestException) {
                // request failed; stay on this screen
            } finally {
                progress.hide()
            }
        }
    }

    private fun onZone(zone: Zone) {
        roomName.setText(zone.zoneName)
        zoneType.setText(zone.zoneType)
        // The delete controls show only for a positive id; for example, an id of 0 hides them.
        deleteZoneGroup.visibility = if (zone.id > 0) View.VISIBLE else View.GONE
    }

    private fun onFinish() {
        // Called only after a save or delete finishes without throwing.
        findNavController().navigate(R.id.quitEditZone)
    }

}
