/*
 * Shows the home Wi-Fi step of the panic setup flow and moves to the password step when next is
 * tapped. The SetupViewModel is shared across the panicSetupFlow graph and comes from the injected
 * lazy factory. That model supplies the elevation used to wrap the view, the title text and an
 * optional start destination. Once the activity exists, the fragment may redirect to that start
 * destination.
 */
package com.ralderio.android.app.panic.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.getStringOrEmpty
import com.ralderio.android.wrapView
import javax.inject.Inject

class ConnectHomeWiFiFragment : Fragment(), Injectable {

    @BindView(R.id.title)
    internal lateinit var mTitle: TextView

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * The factory lambda runs only when the model is first created, which happens after injection
     * has filled navGraphViewModelFactory.
     */
    private val setupViewModel: SetupViewModel by navGraphViewModels(
        R.id.panicSetupFlow
    ) { navGraphViewModelFactory.value }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_panic_home_wifi, container, false)
        // Throws if there is no parent container, since wrapView needs one.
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
        val destination = findNavController().currentDestination
        // A null startId means no redirect. Otherwise it navigates only when not already there: if
        // startId equals the current destination's id, nothing happens.
        if (destination?.id != setupViewModel.startId && setupViewModel.startId != null) {
            findNavController().navigate(requireNotNull(setupViewModel.startId))
        }
    }

    @OnClick(R.id.next)
    internal fun next() {
        findNavController().navigate(ConnectHomeWiFiFragmentDirections.toPassword())
    }
}
