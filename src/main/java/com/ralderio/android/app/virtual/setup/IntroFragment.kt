/*
 * Intro screen of the virtual setup flow, sharing one SetupViewModel with the other screens of
 * that flow through the virtualSetupFlow back-stack entry. It fills the title from that view model
 * and may jump to the view model's start destination. The call button moves on to choosing a
 * provider.
 */
package com.ralderio.android.app.virtual.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController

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

class IntroFragment : Fragment(), Injectable {

    @BindView(R.id.title)
    internal lateinit var mTitle: TextView

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModel: Lazy<ViewModelFactory>

    /**
     * Lazy, so the graph entry is looked up only when the view model is first needed, not at
     * construction.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.virtualSetupFlow)
    }

    /**
     * Scoping to the graph entry's store gives every fragment of the same flow the same instance;
     * the injected factory is read only when that instance is first created.
     */
    private val setupViewModel: SetupViewModel by createViewModelLazy(
        SetupViewModel::class, { backStackEntry.viewModelStore }, { navGraphViewModel.value })


    /**
     * requireNotNull throws if the fragment is added without a parent container, since wrapView
     * needs one.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return wrapView(
            inflater.inflate(R.layout.fragment_virtual_intro, container, false),
            requireNotNull(container)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mTitle.text = getStringOrEmpty(setupViewModel.title)
        }

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val currentDestination = findNavController().currentDestination
        // Navigates only when a start id is set and is not already showing: a null startId stays
        // put, a startId equal to the current destination's id skips navigating, and a null
        // current destination with a set startId navigates.
        if (currentDestination?.id != setupViewModel.startId && setupViewModel.startId != null) {
            findNavController().navigate(requireNotNull(setupViewModel.startId))
        }
    }

    /**
     * Bound to the call button; leaves the intro through the generated toProviders action.
     */
    @OnClick(R.id.call)
    internal fun toChooseProvider() {
        findNavController().navigate(
            IntroFragmentDirections.toProviders()
        )
    }

}
