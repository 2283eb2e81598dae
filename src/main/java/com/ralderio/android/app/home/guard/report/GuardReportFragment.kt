/*
 * Shows the report for a finished guard dispatch. It builds a wrapped, titled layout, binds its
 * views, sets up a picture grid, and then fills each view from LiveData streams on a
 * DispatchViewModel shared across the dispatchFlow navigation graph. Binding and adapter creation
 * happen in onViewCreated, before onActivityCreated registers the observers, so the lateinit views
 * and mImagesAdapter exist when the first values arrive. Null emissions are ignored, so they leave
 * the current text in place. Two click handlers navigate, one to the full picture list and one out
 * of the dispatch flow.
 */
package com.ralderio.android.app.home.guard.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.wrapView
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.GuardDurationPresenter
import com.ralderio.android.app.home.guard.GuardPresenter
import com.ralderio.android.app.home.guard.dispatch.DispatchViewModel
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.GuardIncident
import com.ralderio.android.net.model.GuardPrice
import com.ralderio.android.net.model.GuardReport
import com.squareup.picasso.Picasso

import javax.inject.Inject

import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class GuardReportFragment : Fragment(), Injectable {

    @BindView(R.id.address) internal lateinit var mAddress: TextView
    @BindView(R.id.incident) internal lateinit var mIncident: TextView
    @BindView(R.id.summary) internal lateinit var mSummary: TextView
    @BindView(R.id.images) internal lateinit var mImages: RecyclerView
    @BindView(R.id.num_images_in_total) internal lateinit var mNumImages: TextView
    @BindView(R.id.guard) internal lateinit var mGuard: TextView
    @BindView(R.id.organization) internal lateinit var mOrganization: TextView
    @BindView(R.id.call) internal lateinit var mCall: ImageView
    @BindView(R.id.dispatch_time) internal lateinit var mDispatchTime: TextView
    @BindView(R.id.session_duration) internal lateinit var mDuration: TextView
    @BindView(R.id.total) internal lateinit var mPrice: TextView
    @Inject internal lateinit var mPicasso: Picasso
    /**
     * Kotlin Lazy, so the factory is only resolved when dispatchViewModel is first read.
     */
    @Inject @NavGraphQualifier internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    private lateinit var mImagesAdapter: ReportPictureAdapter

    /**
     * Scoped to the dispatchFlow graph, so every fragment in that graph sees the same instance and
     * the same incident data.
     */
    private val dispatchViewModel: DispatchViewModel by navGraphViewModels(
        navGraphId = R.id.dispatchFlow,
        factoryProducer = { navGraphViewModelFactory.value }
    )

    /**
     * requireNotNull throws if the fragment is added without a parent container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = wrapView(
        inflater.inflate(R.layout.fragment_guard_report, container, false), requireNotNull(container),
        title = R.string.hub6_call
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mImages.layoutManager = ReportPicturesGridLayoutManager(view.context, 2).apply {
                // The first picture takes the full row, as do both pictures when there are exactly two
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // With three pictures, position 0 gets both spans and positions 1 and 2 share
                    // the next row. Before an adapter is set, itemCount is null, so only position
                    // 0 is full width.
                    override fun getSpanSize(position: Int): Int =
                        if (position == 0 || mImages.adapter?.itemCount == 2) 2 else 1
                }
            }
            mImages.addItemDecoration(GuardPictureGridItemDecoration())
            // The adapter is also kept in a field, so onGuardReport can hand it pictures directly.
            mImages.adapter = ReportPictureAdapter(mPicasso).also { mImagesAdapter = it }

            // Read once when the view is created, not observed, so a later change to incidentId is
            // not shown here.
            mIncident.text = getString(R.string.incident_number, dispatchViewModel.incidentId)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed
        // and never reach stale bound views.
        dispatchViewModel.guardTakenFlow.observe(viewLifecycleOwner, GuardPresenter(
            viewLifecycleOwner,
            guard = { mGuard }, organization = { mOrganization }, call = { mCall }
        ))
        dispatchViewModel.guardReportFlow.observe(viewLifecycleOwner, Observer { onGuardReport(it) })
        dispatchViewModel.addressFlow.observe(viewLifecycleOwner, Observer { onAddress(it) })
        dispatchViewModel.incidentFlow.observe(viewLifecycleOwner, Observer { onGuardIncident(it) })
        dispatchViewModel.incidentDurationFlow.observe(viewLifecycleOwner, GuardDurationPresenter { mDuration })
        dispatchViewModel.incidentPriceFlow.observe(viewLifecycleOwner, Observer { onGuardPrice(it) })
    }

    @OnClick(R.id.view_all) internal fun viewAll() =
        findNavController().navigate(GuardReportFragmentDirections.toPictures())

    @OnClick(R.id.ok) internal fun ok() = findNavController().navigate(R.id.quitDispatch)

    private fun onGuardReport(report: GuardReport?) {
        if (report == null) return
        mSummary.text = report.summary.summary
        // Only the first three pictures are shown, while the count covers all of them: five
        // pictures give three thumbnails and a total of 5.
        mImagesAdapter.setPictures(report.pictures.toList().take(3))
        mNumImages.text = getString(R.string.num_images_in_total, report.pictures.size)
    }

    private fun onAddress(address: Address?) {
        if (address == null) return
        // Renders two lines, the street address and then "city province postalCode" separated by
        // spaces.
        mAddress.text = "${address.address}\n${address.city} ${address.province} ${address.postalCode}"
    }

    private fun onGuardIncident(incident: GuardIncident?) {
        if (incident == null) return
        // If triggeredAt is missing, the previously shown time stays. Otherwise it is shown on a
        // 12-hour clock with AM/PM in the device's default time zone, for example "07:05 PM".
        incident.triggeredAt?.let { triggeredAt ->
            mDispatchTime.text = DateTimeFormatter
                .ofPattern("hh:mm a")
                .withZone(ZoneId.systemDefault())
                .format(triggeredAt)
        }
    }

    private fun onGuardPrice(price: GuardPrice?) {
        if (price == null) return
        // Uses the default locale, so the decimal separator can vary. A price of 12.5 in USD gives
        // "12.50 USD".
        mPrice.text = String.format("%.2f %s", price.price, price.currency)
    }
}
