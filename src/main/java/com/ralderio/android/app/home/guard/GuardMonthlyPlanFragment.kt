/*
 * Shows the monthly plan step of the protection flow and moves on to payment when continue is
 * tapped. The inflated layout goes through wrapView with the container, and bindViews then wires
 * the click handler. The ProtectionViewModel is scoped to the protectionFlow navigation graph, so
 * other destinations that request it from that graph get the same instance.
 */
package com.ralderio.android.app.home.guard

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
import com.ralderio.android.app.protection.ProtectionViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.wrapView

import javax.inject.Inject

class GuardMonthlyPlanFragment : Fragment(), Injectable {

    /**
     * The view model delegate reads this factory only when the view model is first built, so
     * injection must be done before that.
     */
    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    private val protectionViewModel: ProtectionViewModel by navGraphViewModels(
        R.id.protectionFlow
    ) { navGraphViewModelFactory.value }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_guard_monthly_plan, container, false)
        // requireNotNull throws if the fragment is created without a parent container.
        return wrapView(view, requireNotNull(container), 0f, R.string.hub6_call)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reading the property forces the graph-scoped view model to be created here.
        protectionViewModel
    }

    /**
     * This handler is only connected after bindViews runs in onViewCreated.
     */
    @OnClick(R.id.btn_continue)
    internal fun onContinue() {
        findNavController().navigate(GuardMonthlyPlanFragmentDirections.toPayment())
    }
}
