/*
 * Shows a full-screen, transparent dialog about a possible break-in. A click sends the user to the
 * action screen. The dialog also watches a DispatchViewModel shared across the dispatchFlow
 * navigation graph and moves to the session screen once that model reports a confirmed ground
 * action.
 */
package com.ralderio.android.app.home.guard.ground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.dispatch.DispatchViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.net.model.GroundAction
import javax.inject.Inject

class PossibleBreakInFragment : DialogFragment(), Injectable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoTitle_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_possible_break_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onResume() {
        super.onResume()
        // The window exists only after the dialog is shown, so it is stretched to full screen
        // here.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * Scoped to the dispatchFlow graph's back stack entry, so every destination in that graph
     * shares one instance; the factory is read only on first access, after injection.
     */
    private val dispatchViewModel: DispatchViewModel by navGraphViewModels(R.id.dispatchFlow) {
        navGraphViewModelFactory.value
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to the view lifecycle, so observation stops when the dialog's view is destroyed.
        dispatchViewModel.confirmGroundAction.observe(viewLifecycleOwner) {
            onConfirmGroundAction(it)
        }
    }

    @OnClick(R.id.view)
    internal fun view() {
        findNavController().navigate(PossibleBreakInFragmentDirections.toAction())
    }

    private fun onConfirmGroundAction(event: GroundAction?) {
        // A null value means no confirmed action, so the dialog stays open.
        if (event != null) {
            findNavController().navigate(PossibleBreakInFragmentDirections.toSession())
        }
    }
}
