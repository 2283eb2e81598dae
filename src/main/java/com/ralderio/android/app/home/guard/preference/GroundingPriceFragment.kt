/*
 * Shows the grounding price step of the protection flow. It inflates the layout and wraps it under
 * the preference title. It then gives the card a drawable background built from dimension and
 * colour resources. It holds the protection view model scoped to the protectionFlow graph, so
 * every destination using that scope gets the same instance. The got-it button moves on to the
 * duration step.
 */
package com.ralderio.android.app.home.guard.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.protection.ProtectionViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.drawable.createFabTopEdgeDrawable
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.wrapView

import javax.inject.Inject

class GroundingPriceFragment : Fragment(), Injectable {

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    @BindView(R.id.grounding_price_card)
    internal lateinit var mGroundingPriceCard: ConstraintLayout

    /**
     * The factory is only read inside this lambda, so injection must be done before the view model
     * is first accessed.
     */
    private val protectionViewModel: ProtectionViewModel by navGraphViewModels(R.id.protectionFlow) { navGraphViewModelFactory.value }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_grounding_price, container, false)
        // Throws if the fragment is inflated without a parent container.
        return wrapView(rootView, requireNotNull(container), title = R.string.preference)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            // The card field is lateinit, so it must be bound before this assignment or the read
            // throws.
            mGroundingPriceCard.background =
                createFabTopEdgeDrawable(
                    view.resources.getDimension(R.dimen.sixty_dp),
                    view.resources.getDimension(R.dimen.six_dp),
                    view.resources.getDimension(R.dimen.six_dp),
                    view.resources.getDimension(R.dimen.six_dp),
                    view.resources.getDimension(R.dimen.four_dp),
                    ContextCompat.getColor(view.context, R.color.white)
                )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Touch the shared view model so it is created in the nav graph scope
        protectionViewModel
    }

    @OnClick(R.id.got_it)
    internal fun onGotIt() {
        // Uses the generated directions action, so the nav graph must define toDuration from this
        // destination.
        findNavController().navigate(GroundingPriceFragmentDirections.toDuration())
    }
}
