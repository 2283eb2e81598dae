/*
 * Shows a frameless, full-screen dialog with the running duration and estimated price of an
 * incident, and cancels the dispatch when the close button is pressed. Both values come from a
 * DispatchViewModel scoped to the dispatchFlow navigation graph, so this dialog reads the same
 * instance as the other screens of that flow. On close it calls cancelDispatch and then navigates
 * to the cancelled destination.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.GuardDurationPresenter
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.net.model.GuardPrice
import javax.inject.Inject

class CancelDispatchFragment : DialogFragment(), Injectable {

    @BindView(R.id.session_duration) internal lateinit var mDuration: TextView
    @BindView(R.id.price) internal lateinit var mPrice: TextView

    /**
     * Held as a Lazy so the factory, which needs the dispatchFlow back stack entry, is built only
     * when dispatchViewModel is first read.
     */
    @NavGraphQualifier @field:Inject internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * The first read happens in onActivityCreated, by which point the fragment is inside the
     * dispatchFlow graph.
     */
    private val dispatchViewModel: DispatchViewModel by navGraphViewModels(R.id.dispatchFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoTitle_Transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_cancel_dispatch, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and no update can reach unbound views.
        dispatchViewModel.incidentDurationFlow.observe(viewLifecycleOwner, GuardDurationPresenter { mDuration })
        dispatchViewModel.incidentPriceFlow.observe(viewLifecycleOwner) {
            onGuardPrice(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The window size is set here, once the dialog window exists, so the transparent dialog
        // fills the whole screen instead of wrapping its content.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
        }
    }

    @OnClick(R.id.close)
    internal fun endSession() {
        // launchWhenStarted suspends the block while the view is below STARTED, so navigation is
        // not attempted from a stopped fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // If the cancel request fails with this exception, the block returns and the dialog
            // stays open, because navigation happens only after a successful cancel.
            try { dispatchViewModel.cancelDispatch() } catch (e: HUB6APIRequestException) { return@launchWhenStarted }
            try {
                findNavController().navigate(CancelDispatchFragmentDirections.toCancelled())
            } catch (e: HUB6APIRequestException) {
            }
        }
    }

    private fun onGuardPrice(price: GuardPrice?) {
        if (price != null) {
            // For example, price 12.5 and currency EUR give "12.50 EUR", with the decimal
            // separator following the default locale. A null price leaves the previous text in
            // place.
            mPrice.text = "%.2f %s".format(price.price, price.currency)
        }
    }

}
