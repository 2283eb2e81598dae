/*
 * Shows a setup step that sets the screen title, connects a ConnectPresenter to the shared
 * SetupViewModel's LiveData, and then runs create followed by register. Both buttons lead to the
 * same name step. The view model is scoped to the virtualSetupFlow navigation graph, so every
 * fragment in that graph sees the same state.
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

class ConnectRogersFragment : Fragment(), Injectable {

    @Inject @NavGraphQualifier
    internal lateinit var navGraphViewModel: Lazy<ViewModelFactory>

    /**
     * Scoped to the virtualSetupFlow graph so the steps in it share one instance; the injected
     * factory is read only when the view model is first created.
     */
    private val setupViewModel: SetupViewModel by navGraphViewModels(R.id.virtualSetupFlow) {
        navGraphViewModel.value
    }

    @BindView(R.id.title) internal lateinit var mTitle: TextView
    @BindView(R.id.continue_) internal lateinit var mContinue: Button
    @BindView(R.id.connectEmail) internal lateinit var mEmail: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_connect_rogers, container, false)
        // requireNotNull throws if the fragment is inflated without a parent container, because
        // wrapView is given one.
        return wrapView(view, requireNotNull(container))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mTitle.setText(getStringOrEmpty(setupViewModel.title))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The views are passed as lambdas, so the presenter only reads the bound fields when an
        // observer first uses them.
        val presenter = ConnectPresenter({ mEmail }, { mContinue })
        setupViewModel.virtualHardwareFlow.observe(
            viewLifecycleOwner,
            presenter.virtualHardwareObserver
        )
        setupViewModel.partitionIdFlow.observe(
            viewLifecycleOwner,
            presenter.partitionIdObserver
        )

        // The block is held back until the view lifecycle reaches STARTED, and register runs only
        // after create has returned.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            setupViewModel.create()
            setupViewModel.register()
        }
    }

    @OnClick(R.id.continue_) internal fun onContinue() {
        findNavController().navigate(ConnectRogersFragmentDirections.toName())
    }

    @OnClick(R.id.rogersApp) internal fun rogersApp() {
        openUrl("https://virtual.setup.example/connect")
        // After opening the external page, this still moves on to the same name step as Continue.
        findNavController().navigate(ConnectRogersFragmentDirections.toName())
    }
}
