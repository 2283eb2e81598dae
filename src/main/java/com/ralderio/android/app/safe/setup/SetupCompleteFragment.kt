/*
 * Shows the last screen of the safe setup flow, where back presses do nothing and the continue
 * button leaves the flow through the quitSafeSetup action. The setup view model is scoped to the
 * safeSetupFlow navigation graph rather than to this fragment. Its factory is injected as a Kotlin
 * Lazy, so the factory is built only when setupFlowViewModel is first read.
 */
package com.ralderio.android.app.safe.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

class SetupCompleteFragment : Fragment(), Injectable, SafeSetup {
    @field:NavGraphQualifier
    @Inject
    lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * The factory lambda runs only on first access, so the fragment must by then be attached to a
     * NavController with safeSetupFlow on its back stack.
     */
    override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(R.id.safeSetupFlow) {
        navGraphViewModelFactory.value
    }

    /**
     * Passing this as the lifecycle owner keeps the callback active only while the fragment is
     * started, and removes it when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Swallow back presses on the final setup screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is not attached here because the fragment manager attaches whatever
        // onCreateView returns.
        val contentView = inflater.inflate(R.layout.fragment_setup_complete, container, false)
        // requireNotNull throws IllegalArgumentException if the fragment is added without a
        // container view.
        return wrapView(contentView, requireNotNull(container), false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    @OnClick(R.id.view_continue)
    internal fun onContinue() {
        // The navigation goes through an action id, so its destination is defined in the
        // navigation graph.
        findNavController().navigate(R.id.quitSafeSetup)
    }

}
