/*
 * First screen of the safe setup flow; it shares a view model scoped to the safeSetupFlow graph
 * with the rest of that flow. Once the activity is created, it jumps to any start destination that
 * view model holds. Otherwise, continue opens the setup method screen and trouble hands off to the
 * view model.
 */
package com.ralderio.android.app.safe.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

class PreSetupFragment : Fragment(), Injectable, SafeSetup {

    /**
     * The factory is held in a Lazy because building it looks up the graph's back stack entry, so
     * that lookup waits until the view model is first read.
     */
    @NavGraphQualifier
    @field:Inject
    lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the safe setup navigation graph, created by the graph-level factory.
     */
    override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) { navGraphViewModelFactory.value }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        wrapView(inflater.inflate(R.layout.fragment_pre_setup, container, false), requireNotNull(container))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null startId keeps the user on this screen. The id comparison prevents pushing the
        // same destination twice. If startId equals the current destination's id, nothing happens.
        // If there is no current destination, it navigates.
        setupFlowViewModel.startId?.let { startId ->
            val currentDestination = findNavController().currentDestination
            if (currentDestination == null || startId != currentDestination.id) {
                findNavController().navigate(startId)
            }
        }
    }

    @OnClick(2131232094)
    internal fun onClickContinue() {
        findNavController().navigate(PreSetupFragmentDirections.toSetupMethod())
    }

    @OnClick(2131232099)
    internal fun onClickTrouble() {
        setupFlowViewModel.contactUs()
    }
}
