/*
 * Runs a chime through the shared setup flow view model once the screen is started, then navigates
 * according to the outcome. The view is inflated and wrapped, views are bound after creation, and
 * the chime coroutine is launched from onActivityCreated on the view lifecycle scope. A
 * HUB6APIRequestException opens the chime-failure error screen; otherwise the ChimeResult selects
 * setup complete, the slots error, or the no-slots screen with the next slot.
 */
package com.ralderio.android.app.safe.setup.honeywell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.SafeSetup
import com.ralderio.android.app.safe.setup.SetupFlowViewModel
import com.ralderio.android.app.safe.setup.model.SetupError
import com.ralderio.android.app.safe.setup.wrapView
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

class ChimeFragment : Fragment(), Injectable, SafeSetup {
    @Inject
    @NavGraphQualifier
    lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    // Shared with the other setup screens through the safe setup navigation graph
    override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentView =
            inflater.inflate(R.layout.fragment_chime, container, false)
        return wrapView(
            fragmentView,
            requireNotNull(container)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        chime()
    }

    private fun chime() {
        // Bound to the view lifecycle, so the block pauses while stopped and is cancelled along
        // with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val result = try {
                setupFlowViewModel.chime()
            } catch (e: HUB6APIRequestException) {
                findNavController().navigate(
                    ChimeFragmentDirections.toSetupError(SetupError.CHIME_FAIL.name)
                )
                // Skips the outcome navigation below once the error route has been taken.
                return@launchWhenStarted
            }
            findNavController().navigate(
                when (result) {
                    is FoundSlot -> ChimeFragmentDirections.toSetupComplete()
                    is NoSlots -> ChimeFragmentDirections.toSetupError(SetupError.NO_AVAILABLE_SLOTS.name)
                    is AllOccupied -> ChimeFragmentDirections.toSetupError(SetupError.NO_AVAILABLE_SLOTS.name)
                    is NextSlot -> ChimeFragmentDirections.toNoSlots(result.slot.toString())
                }
            )
        }
    }
}
