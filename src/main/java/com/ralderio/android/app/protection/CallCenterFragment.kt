/*
 * Shows the monitoring subscription card within the protection navigation flow. The layout is
 * inflated and styled once the view exists. A coroutine tied to the view lifecycle then combines
 * the shared ProtectionViewModel's monitor and role flows and redraws the card on each emission.
 * onMonitor fills in dealer details and the expiry line, and toggles the learn-more and settings
 * groups by status and role. Click handlers record a destination in the view model before
 * navigating.
 */
package com.ralderio.android.app.protection

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.protection.monitor.Monitor
import com.ralderio.android.app.protection.monitor.active
import com.ralderio.android.app.protection.monitor.inactive
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.drawable.createFabTopEdgeDrawable
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class CallCenterFragment : Fragment(), Injectable {
    @BindView(R.id.address)
    internal lateinit var mAddress: TextView

    @BindView(R.id.callcenter_card)
    internal lateinit var mCard: ConstraintLayout

    @BindView(R.id.company)
    internal lateinit var mCompany: TextView

    @BindView(R.id.dealer)
    internal lateinit var mDealer: ConstraintLayout

    @BindView(R.id.email)
    internal lateinit var mEmail: TextView

    @BindView(R.id.subscription_ends_on)
    internal lateinit var mEndsOn: TextView

    @BindView(R.id.learn_more)
    internal lateinit var mLearnMore: Button

    @BindView(R.id.learn_more_group)
    internal lateinit var mLearnMoreGroup: Group

    @BindView(R.id.logo)
    internal lateinit var mLogo: ImageView

    @BindView(R.id.hub6_on_demand_monitoring_service)
    internal lateinit var mOnDemandService: TextView

    @BindView(R.id.phone)
    internal lateinit var mPhone: TextView

    @BindView(R.id.settings_group)
    internal lateinit var mSettingsGroup: Group

    @Inject
    @field:NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * Each fragment builds its own instance in onCreate and shuts it down in onDestroy, so image
     * loads belong between those two calls.
     */
    internal lateinit var picasso: Picasso

    /**
     * Scoped to the protectionFlow nav graph, so every fragment in that graph shares one instance;
     * the factory is first read when the view model is first accessed.
     */
    private val protectionViewModel by navGraphViewModels<ProtectionViewModel>(R.id.protectionFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        picasso = Picasso.Builder(requireContext()).build()
    }

    override fun onDestroy() {
        picasso.shutdown()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.viewholder_callcenter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            // The settings group stays hidden until onMonitor sees an active status.
            mSettingsGroup.visibility = View.GONE
            mCard.background = createFabTopEdgeDrawable(view.resources.getDimension(R.dimen.sixty_dp),
                view.resources.getDimension(R.dimen.six_dp),
                view.resources.getDimension(R.dimen.six_dp),
                view.context.resources.getDimension(R.dimen.six_dp),
                view.context.resources.getDimension(R.dimen.four_dp),
                ContextCompat.getColor(view.context, R.color.white))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Collection pauses while the view is stopped and ends with the view lifecycle, so the
        // views bound in onViewCreated are never written after they are destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Nothing is emitted until both flows have produced a value; after that, a change in
            // either flow re-emits the latest pair.
            protectionViewModel.monitorFlow.combine(protectionViewModel.role) { monitor, role ->
                Pair(monitor, role)
            }.collect {
                onMonitor(it.first, it.second)
            }
        }
    }

    @OnClick(R.id.learn_more)
    internal fun onLearnMore() = findNavController().navigate(R.id.chooseCreditCardFragment)

    @OnClick(R.id.update_address)
    internal fun updateAddress() {
        // The shared view model keeps the chosen destination, so it survives this fragment being
        // replaced.
        protectionViewModel.destinationId = R.id.accountFragment3
        findNavController().navigate(R.id.accountFragment3)
    }

    @OnClick(R.id.update_contacts)
    internal fun updateContacts() {
        protectionViewModel.destinationId = R.id.contactsFragment
        findNavController().navigate(R.id.contactsFragment)
    }

    @OnClick(R.id.update_zones)
    internal fun updateZones() {
        protectionViewModel.destinationId = R.id.zonesFragment
        findNavController().navigate(R.id.zonesFragment)
    }

    internal fun onMonitor(monitor: Monitor?, role: String?) {
        // A null monitor leaves the card exactly as it was.
        monitor?.run {
            // Without a dealer the on-demand service text is shown; with one, the pro service text
            // is shown.
            mOnDemandService.setText(if (dealer == null) R.string.hub6_on_demand_monitoring_service else R.string.pro6_monitoring_service)
            dealer?.run {
                mPhone.text = phone
                mEmail.text = email
                // A blank logo is not loaded, so any image already in the view stays.
                if (!logo.isBlank()) {
                    picasso.load(Uri.parse(logo)).into(mLogo)
                }
                mCompany.text = company
                mAddress.text = buildString {
                    // A null or blank apartment number adds nothing; "12" becomes "12 " in front
                    // of the street, and the second line reads "city, province, postalCode".
                    append(address.aptNumber?.let { if (!it.isBlank()) "$it " else "" } ?: "")
                    append(address.address)
                    append("\n")
                    append("${address.city}, ${address.province}, ${address.postalCode}")
                }
            }
            mEndsOn.text = getString(R.string.subscription_ends_on, expiryDate)
            mDealer.visibility = if (dealer == null) View.GONE else View.VISIBLE
            // The learn-more group and the settings group are always opposite: learn-more is shown
            // for any status other than active.
            mLearnMoreGroup.visibility = if (status != active) View.VISIBLE else View.GONE
            mSettingsGroup.visibility = if (status == active) View.VISIBLE else View.GONE
            // The button shows only for a non-active status with role "owner"; an inactive
            // subscription viewed by any other role hides it.
            mLearnMore.visibility = if (status == active || role != "owner") View.GONE else View.VISIBLE
            // An inactive status reads learn more; every other status, including active while the
            // button is hidden, reads continue.
            mLearnMore.setText(when (status) {
                inactive -> R.string.learn_more
                else -> R.string.continue_
            })
        }
    }

}
