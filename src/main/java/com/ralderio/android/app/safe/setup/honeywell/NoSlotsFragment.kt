/*
 * Shows the setup step for when no slot is free. The done button goes on to the passcode step. The
 * link button turns the next slot, read from the view model shared across the safeSetupFlow graph,
 * into a URL and opens it.
 */
package com.ralderio.android.app.safe.setup.honeywell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.OnClick
import com.ralderio.android.openUrl
import com.ralderio.android.bindViews
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.wrapView
import com.ralderio.android.app.safe.setup.SafeSetup
import com.ralderio.android.app.safe.setup.SetupFlowViewModel
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

class NoSlotsFragment : Fragment(), Injectable, SafeSetup {
    @Inject
    @NavGraphQualifier
    lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * One instance per safeSetupFlow back stack entry, shared by the fragments of that graph; the
     * injected factory is read only on first access.
     */
    override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.fragment_no_slots, container, false)
        // Throws if no parent container is given.
        return wrapView(layout, requireNotNull(container), showProgress = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    @OnClick(R.id.no_slots_done)
    internal fun onClickDone() {
        findNavController().navigate(NoSlotsFragmentDirections.toPasscode())
    }

    @OnClick(R.id.no_slots_link)
    internal fun onClickLink() {
        // A null nextSlot throws, while a non-numeric one does nothing; for nextSlot "20" the
        // string gets 20 - 17 + 190 = 193.
        val nextSlot = requireNotNull(setupFlowViewModel.nextSlot).toIntOrNull() ?: return
        val next = getString(
            R.string.no_slots_link,
            (nextSlot - 17 + 190).toString()
        )
        openUrl(next)
    }
}
