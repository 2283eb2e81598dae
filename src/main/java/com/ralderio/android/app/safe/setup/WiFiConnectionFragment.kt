/*
 * Hosts a nested navigation graph that reruns the safe setup flow from its Wi-Fi reset
 * destination. Before the graph is set, it marks the activity-scoped SetupFlowViewModel as Wi-Fi
 * and as a reset, so destinations reading that instance see those values. Leaving goes through
 * navigateUp on the outer nav controller.
 */
package com.ralderio.android.app.safe.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.instruction.NETWORK
import com.ralderio.android.bindViews
import com.ralderio.android.di.ActivityQualifier
import com.ralderio.android.di.Injectable
import javax.inject.Inject
import com.ralderio.android.R

class WiFiConnectionFragment : Fragment(), Injectable {

    /**
     * The nested controller inside wifiConnectionNav, stored once its graph is set; null until
     * onActivityCreated runs.
     */
    private var mWiFiConnectionNavController: NavController? = null

    @Inject
    @field:ActivityQualifier
    internal lateinit var activityViewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so it outlives this fragment and other activity-scoped requests get
     * the same instance. The injected factory must be set before the first access.
     */
    private val mSetupFlowViewModel: SetupFlowViewModel by activityViewModels { activityViewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_wifi_connection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    /**
     * Runs after the view exists, which requireView and the wifiConnectionNav lookup need.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mSetupFlowViewModel.network = NETWORK.WIFI
        mSetupFlowViewModel.isResetWiFi = true
        val wifiConnectionNavController =
            Navigation.findNavController(requireView().findViewById<View>(R.id.wifiConnectionNav))

        // Reuse the setup flow graph, starting at the Wi-Fi reset step.
        val graph = wifiConnectionNavController.navInflater.inflate(R.navigation.safe_setup_flow)
        graph.setStartDestination(R.id.resetWiFiFragment)
        // Assigning the graph opens its start destination, which is why the view-model values are
        // written above first.
        wifiConnectionNavController.graph = graph

        mWiFiConnectionNavController = wifiConnectionNavController
    }

    private fun onComplete() {
        // Uses the controller hosting this fragment, not the nested one, so it leaves the whole
        // Wi-Fi connection screen.
        findNavController().navigateUp()
    }
}
