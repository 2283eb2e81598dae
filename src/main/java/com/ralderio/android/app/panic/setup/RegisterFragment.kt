/*
 * Runs one step of the panic setup flow: it shows a title, then connects over the flow's active
 * network and navigates onward. It shares SetupViewModel with the other screens of the
 * panicSetupFlow graph; the title, elevation, network and destinationId come from that model. The
 * model's connect runs in a block passed to bindProcessToNetwork with the ConnectivityManager. A
 * failure is logged, reported through WorkManager and sent to the error destination; success goes
 * to next.
 */
package com.ralderio.android.app.panic.setup

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.work.WorkManager
import butterknife.BindView
import com.ralderio.android.R
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindProcessToNetwork
import com.ralderio.android.bindViews
import com.ralderio.android.back
import com.ralderio.android.getStringOrEmpty
import com.ralderio.android.logAnalytic
import com.ralderio.android.userId
import com.ralderio.android.viewId
import com.ralderio.android.wrapView
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.utils.Log
import javax.inject.Inject

class RegisterFragment : Fragment(), Injectable {

    @Inject
    internal lateinit var mWorkManager: WorkManager

    @BindView(R.id.title)
    internal lateinit var mTitle: TextView

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    @Inject
    internal lateinit var connectivityManager: ConnectivityManager

    /**
     * The model is scoped to the panicSetupFlow back stack entry, so all screens in that graph
     * share one instance, and the injected factory is only resolved on first access.
     */
    private val setupViewModel: SetupViewModel by navGraphViewModels(R.id.panicSetupFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_panic_setting_up, container, false)
        // requireNotNull throws if there is no parent container.
        return wrapView(view, requireNotNull(container), setupViewModel.elevation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mTitle.text = getStringOrEmpty(setupViewModel.title)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val network = setupViewModel.activeNetwork
        // With no active network the fragment returns via back() and never calls connect or next.
        if (network == null) {
            back()
            return
        }
        bindProcessToNetwork(network, connectivityManager) {
            try {
                setupViewModel.connect()
                next()
            } catch (e: Exception) {
                Log.e("RegisterFragment", e.toString())
                mWorkManager.logAnalytic(AnalyticsWorkData(
                        viewId(),
                        "REGISTER PANIC BUTTON",
                        "FAIL: ${e.message ?: ""}",
                        userId()
                ))
                findNavController().navigate(R.id.toError)
            }
        }
    }

    private fun next() {
        val controller = findNavController()
        val currentDestination = controller.currentDestination
        // When the current destination's id equals the model's destinationId, the whole setup flow
        // is quit; for any other destination, including a null one, the flow moves on to the test
        // screen.
        if (currentDestination?.id == setupViewModel.destinationId) {
            controller.navigate(R.id.quitPanicSetup)
        } else {
            controller.navigate(RegisterFragmentDirections.toTest())
        }
    }

}
