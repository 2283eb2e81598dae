/*
 * Lists the Wi-Fi networks found by a scan during setup, lets the user scan again, and moves on to
 * the next setup screen for the chosen network. In onActivityCreated, a refresh channel is handed
 * to the shared SetupFlowViewModel. onRefresh pushes into that channel, and results come back
 * through the observed LiveData to onScannedWiFi, which fills the adapter. Choosing a row stores
 * its ssid and encryption on the same view-model before navigating, so later screens in the graph
 * read them from there.
 */
package com.ralderio.android.app.safe.setup.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.ScannedWiFi
import com.ralderio.android.app.safe.setup.SafeSetup
import com.ralderio.android.app.safe.setup.SetupFlowViewModel
import com.ralderio.android.app.safe.setup.createChannel
import com.ralderio.android.app.safe.setup.wrapView
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.logAnalytic
import com.ralderio.android.userId
import com.ralderio.android.viewId
import com.ralderio.android.widget.LoadingView
import kotlinx.coroutines.channels.Channel
import javax.inject.Inject
import kotlin.Lazy

class ScanWiFiFragment : Fragment(), Injectable, SafeSetup {

  /**
   * Scoped to the safeSetupFlow nav graph, so every fragment in that graph shares one instance.
   * The factory comes from the injected Lazy field, so injection must have run before this is
   * first accessed.
   */
  override val setupFlowViewModel by navGraphViewModels<SetupFlowViewModel>(R.id.safeSetupFlow) {
    navGraphViewModelFactory.value
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_select_wifi, container, false)
    // requireNotNull throws if the fragment is inflated without a parent container.
    return wrapView(view, requireNotNull(container))
  }

  @BindView(R.id.wifis)
  internal lateinit var mWiFiList: RecyclerView
  @Inject internal lateinit var workManager: WorkManager
  @field:[
    Inject
    NavGraphQualifier
  ] internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
  private lateinit var mScannedWiFiAdapter: ScannedWiFiAdapter
  /**
   * Assigned in onActivityCreated; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var refresh: Channel<Unit>

  @BindView(R.id.loading)
  internal lateinit var mLoading: LoadingView

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindViews {
      mWiFiList.apply {
        layoutManager = LinearLayoutManager(view.context)
        addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL))
      }
      mWiFiList.layoutManager = LinearLayoutManager(view.context)
      // The adapter is given onSelectWiFi as its selection callback.
      mScannedWiFiAdapter = ScannedWiFiAdapter(::onSelectWiFi).apply { mWiFiList.adapter = this }
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The channel is created anew for each view lifecycle, and the scan results are observed
    // against that same owner.
    refresh = viewLifecycleOwner.createChannel()

    setupFlowViewModel.scanWiFi(refresh).observe(viewLifecycleOwner) { wifis ->
      onScannedWiFi(wifis)
    }
  }

  @OnClick(R.id.refresh)
  internal fun onRefresh() {
    // launchWhenStarted holds the send until the view is at least STARTED.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      refresh.send(Unit)
    }
  }

  private fun onScannedWiFi(scannedWifi: List<ScannedWiFi>?) {
    // The loader hides even for a null result. A null result skips logging and leaves the previous
    // list showing.
    mLoading.hide()
    scannedWifi?.let { wifis ->
      workManager.logAnalytic(AnalyticsWorkData(javaClass.simpleName, "SCAN WIFI", "Success: $wifis", userId()))

      mScannedWiFiAdapter.setScannedWiFi(wifis)
    }
  }

  fun onSelectWiFi(wifi: ScannedWiFi) {
    workManager.logAnalytic(
      AnalyticsWorkData(
        viewId(),
        "SELECT WIFI",
        "ssid: ${wifi.ssid}, encryption: ${wifi.encryption}",
        userId()
      )
    )

    // These are set before navigating so the destination screen can read them from the shared
    // view-model.
    setupFlowViewModel.ssid = wifi.ssid
    setupFlowViewModel.encryption = wifi.encryption

    // requiresPassword chooses the route: true leads to the password screen, and false leads to
    // the unsecured-network screen.
    findNavController().navigate(
      if (wifi.requiresPassword()) ScanWiFiFragmentDirections.toWiFiPassword()
      else ScanWiFiFragmentDirections.toUnsecuredWiFi()
    )
  }
}
