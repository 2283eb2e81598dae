/*
 * Shows the zone list of the safe setup flow and lets the user add, edit or swipe-delete zones. In
 * onViewCreated the adapter is built with callbacks into addZone, editZone and deleteZone. From
 * onActivityCreated the adapter is filled from zonesFlow of the view model shared by the
 * safeSetupFlow graph. Add and edit both open the zone editor with the same follow-on
 * destinations. Deletion goes through the shared view model, and a failed API call refills the
 * list from the last zonesFlow value.
 */
package com.ralderio.android.app.safe.setup

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getDrawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.bindViews
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.zone.EditZoneViewModel
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.net.hardware.Zone
import javax.inject.Inject

class ZonesFragment : Fragment(), Injectable, SafeSetup {
  @BindView(R.id.zones) internal lateinit var mZones: RecyclerView
  private lateinit var mZonesAdapter: ZonesAdapter
  @Inject
  @field:NavGraphQualifier
  lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

  /**
   * Scoped to the safeSetupFlow navigation graph, so fragments in that graph get the same
   * instance; the injected factory is only resolved when the view model is first created.
   */
  override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) { navGraphViewModelFactory.value }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_setup_safe_zones, container, false)
    // requireNotNull throws if the fragment is inflated without a parent container.
    return wrapView(view, requireNotNull(container), false, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindViews {
      mZones.layoutManager = LinearLayoutManager(view.context)
      mZones.addItemDecoration(DividerItemDecoration(view.context, LinearLayoutManager.VERTICAL).apply {
        setDrawable(requireNotNull(getDrawable(view.context, R.drawable.recyclerview_white_divider)))
      })
      mZonesAdapter = ZonesAdapter(::addZone, ::editZone, ::deleteZone).also {
        mZones.adapter = it
      }
      // Must come after mZonesAdapter is assigned, because the bound reference
      // mZonesAdapter::deleteItemAt reads the lateinit property when it is created and would throw
      // otherwise.
      val itemTouchHelper: ItemTouchHelper.Callback = SwipeToDeleteHelper(
              requireNotNull(getDrawable(view.context, R.drawable.round_grape_fruit)),
              requireNotNull(getDrawable(view.context, R.drawable.ic_icon_trash_bin)?.also { it.setTint(Color.WHITE) }),
              resources.getDimensionPixelOffset(R.dimen.zone_preference_delete_icon_offset),
              mZonesAdapter::deleteItemAt)
      ItemTouchHelper(itemTouchHelper).attachToRecyclerView(mZones)
    }

  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the bound
    // views and adapter are not touched afterwards.
    setupFlowViewModel.zonesFlow.observe(viewLifecycleOwner, Observer {
      onZones(it)
    })
  }

  @OnClick(R.id.save)
  internal fun onSave() {
    findNavController().navigate(ZonesFragmentDirections.toPanel())
  }

  private fun onZones(zones: List<Zone>?) {
    // A null zones value leaves the current rows unchanged.
    zones?.let {
      mZonesAdapter.setZones(it)
    }
  }

  private fun addZone() {
    // Both ids must already be set on the shared view model; requireNotNull throws
    // IllegalArgumentException if either is null.
    val partitionId = requireNotNull(setupFlowViewModel.partitionId)

    val hardwareId = requireNotNull(setupFlowViewModel.hardwareId)
    findNavController().navigate(R.id.toEditZone, EditZoneViewModel.args(
            zoneId = -1,
            partitionId = partitionId,
            hardwareId = hardwareId,
            startId = R.id.toRoomPreferenceWithoutBackstack,
            roomPreferenceNext = R.id.sensorPreferenceFragment2,
            sensorPreferenceNext = R.id.zoneNumberPreferenceFragment2))
  }

  private fun editZone(zone: Zone) {
    findNavController().navigate(R.id.toEditZone, EditZoneViewModel.args(
            zone.id,
            zone.partitionId,
            zone.hardwareId,
            R.id.toRoomPreferenceWithoutBackstack,
            R.id.sensorPreferenceFragment2,
            R.id.zoneNumberPreferenceFragment2))
  }


  private fun deleteZone(zone: Zone) {
    // The coroutine waits until the view is at least started and is cancelled when the view
    // lifecycle is destroyed.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      try {
        setupFlowViewModel.deleteZone(zone.id)
      } catch (e: HUB6APIRequestException) {
        // a failed deletion restores the rows from the last known zones list
        onZones(setupFlowViewModel.zonesFlow.value)
      }
    }
  }

}
