/*
 * Fills a screen with the session number, guard, organization, incident duration and fee, all read
 * from a view model scoped to the dispatchFlow graph. That view model comes from an injected lazy
 * factory. Views are bound in onViewCreated, and onActivityCreated then subscribes presenters and
 * a price callback to the view model's live data, tied to the view lifecycle.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.GuardDurationPresenter
import com.ralderio.android.app.home.guard.GuardPresenter
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.net.model.GuardPrice
import com.ralderio.android.bindViews
import com.ralderio.android.wrapView
import javax.inject.Inject

class DispatchCancelledFragment : Fragment(), Injectable {

    @BindView(R.id.organization)
    internal lateinit var mOrganization: TextView

    @BindView(R.id.guard)
    internal lateinit var mGuard: TextView

    @BindView(R.id.session_number)
    internal lateinit var mSession: TextView

    @BindView(R.id.session_duration)
    internal lateinit var mDuration: TextView

    @BindView(R.id.fee)
    internal lateinit var mFee: TextView

    @BindView(R.id.call)
    internal lateinit var mCall: View

    // Shared with the other screens of the dispatch navigation graph
    private val dispatchViewModel: DispatchViewModel by navGraphViewModels(R.id.dispatchFlow) {
        // Runs only on the first access to dispatchViewModel, which triggers the back-stack lookup
        // inside the provided lazy, so injection must have set this field before then.
        navGraphViewModelFactory.value
    }


    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: @JvmSuppressWildcards Lazy<ViewModelFactory>


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_dispatch_cancelled, container, false)
        // requireNotNull throws if the fragment has no parent container, because wrapView is given
        // a non-null one.
        return wrapView(view, requireNotNull(container), title = R.string.hub6_call)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {

            mSession.text = "HUB6-" + dispatchViewModel.incidentId
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; the views
        // are passed as lambdas, so the lateinit fields are read only when a presenter invokes
        // them.
        dispatchViewModel.guardTakenFlow
            .observe(viewLifecycleOwner, GuardPresenter(
                viewLifecycleOwner,
                { mGuard },
                { mOrganization },
                { mCall }
            ))

        dispatchViewModel.incidentDurationFlow
            .observe(
                viewLifecycleOwner,
                GuardDurationPresenter(
                    { mDuration }
                )
            )

        dispatchViewModel.incidentPriceFlow
            .observe(viewLifecycleOwner, Observer { onGuardPrice(it) })
    }

    private fun onGuardPrice(price: GuardPrice?) {
        // A null price is ignored and leaves any fee text already shown; otherwise price 10 with
        // currency USD displays "10 USD".
        if (price == null)
            return
        mFee.text = "${price.price} ${price.currency}"
    }
}
