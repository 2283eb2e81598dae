/*
 * Shows a connect step of virtual setup. It titles the screen from the graph-scoped SetupViewModel
 * and feeds that model's hardware and partition streams to a presenter that drives the email and
 * continue views. Once the view is started, it runs the model's create and register steps. Both
 * click handlers move on to the name step.
 */
package com.ralderio.android.app.virtual.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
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
import com.ralderio.android.openUrl
import com.ralderio.android.wrapView
import javax.inject.Inject

class ConnectAlarmDotComFragment : Fragment(), Injectable {
    @BindView(R.id.title)
    internal lateinit var mTitle: TextView

    @BindView(R.id.continue_)
    internal lateinit var mContinue: Button

    @BindView(R.id.connectEmail)
    internal lateinit var mEmail: TextView

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModel: Lazy<ViewModelFactory>

    /**
     * Scoped to the virtualSetupFlow graph, so other fragments in that flow can share this
     * instance; the injected Lazy is read only when the model is first needed.
     */
    private val setupViewModel: SetupViewModel by navGraphViewModels(R.id.virtualSetupFlow) { navGraphViewModel.value }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        wrapView(inflater.inflate(R.layout.fragment_connect_alarmdotcom, container, false), requireNotNull(container))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews {
            mTitle.setText(getStringOrEmpty(setupViewModel.title))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Passes property references rather than the views, so the presenter reads the bound
        // fields whenever it invokes them.
        val presenter = ConnectPresenter(::mEmail, ::mContinue)

        setupViewModel.virtualHardwareFlow.observe(viewLifecycleOwner, presenter.virtualHardwareObserver)
        setupViewModel.partitionIdFlow.observe(viewLifecycleOwner, presenter.partitionIdObserver)

        // Runs only while the view is at least started and is cancelled with it; create is called
        // before register.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            setupViewModel.create()
            setupViewModel.register()
        }
    }

    @OnClick(R.id.continue_)
    internal fun onContinue() {
        findNavController().navigate(ConnectAlarmDotComFragmentDirections.toName())
    }

    /**
     * Opens the external page, then navigates to the same name step as continue.
     */
    @OnClick(R.id.adt_app)
    internal fun alarmDotComApp() {
        openUrl("https://virtual.vendor.example/alarm.com")
        findNavController().navigate(ConnectAlarmDotComFragmentDirections.toName())
    }
}
