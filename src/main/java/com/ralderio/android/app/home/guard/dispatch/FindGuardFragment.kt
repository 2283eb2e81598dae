/*
 * A full-screen, frameless dialog shown while a guard is being found. It shares DispatchViewModel
 * with the rest of the dispatchFlow graph through an injected lazy factory. Once the activity is
 * created it observes guardTakenFlow, and it navigates to the events destination when a non-null
 * event arrives.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier

import javax.inject.Inject

/**
 * A [DialogFragment] presented when searching for a guard. This fragment observes
 * state from [DispatchViewModel] and navigates to the events once a guard is taken.
 */
class FindGuardFragment :
        DialogFragment(),
        Injectable {

    /**
     * This must be injected before dispatchViewModel is first read, since the delegate below reads
     * value on that first access.
     */
    @Inject @NavGraphQualifier internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * The view model is scoped to the dispatchFlow back-stack entry, so every destination in that
     * graph gets the same instance.
     */
    private val dispatchViewModel: DispatchViewModel by navGraphViewModels(
        R.id.dispatchFlow
    ) { navGraphViewModelFactory.value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created. It removes the frame and applies the
        // transparent, titleless theme.
        setStyle(
            STYLE_NO_FRAME,
            R.style.AppTheme_NoTitle_Transparent
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_find_guard,
            container,
            false
        )
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not added twice when the view is recreated.
        dispatchViewModel.guardTakenFlow.observe(
            viewLifecycleOwner,
            ::onGuardTaken
        )
    }

    override fun onResume() {
        super.onResume()
        // This is set here, after the dialog has been shown, to stretch its window over the whole
        // screen. It does nothing when there is no dialog or no window.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    private fun onGuardTaken(event: GuardEvent?) {
        // Null events are ignored, so navigation happens only once a guard is taken.
        event ?: return
        findNavController()
            .navigate(
                FindGuardFragmentDirections
                    .toEvents()
            )
    }
}
