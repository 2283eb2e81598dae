/*
 * Shows the ground-action screen for a dispatch incident: it builds a two-column picture grid,
 * shows a session label from the incident id, then fills the guard, report and deadline views as
 * the shared DispatchViewModel's flows emit. The view model is scoped to the dispatchFlow
 * navigation graph, so every screen in that graph shares one instance. Views and the picture
 * adapter are set up in onViewCreated, before onActivityCreated starts observing, so observers can
 * rely on them.
 */
package com.ralderio.android.app.home.guard.ground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.app.home.guard.GuardPresenter
import com.ralderio.android.app.home.guard.dispatch.DispatchViewModel
import com.ralderio.android.app.home.guard.report.ReportPictureAdapter
import com.ralderio.android.app.home.guard.report.ReportPicturesGridLayoutManager
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.net.model.GuardReport
import com.ralderio.android.wrapView
import com.squareup.picasso.Picasso

import javax.inject.Inject

import org.threeten.bp.Duration
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class GroundActionFragment : Fragment(), Injectable {

    private lateinit var mReportPictureAdapter: ReportPictureAdapter

    @Inject
    internal lateinit var mPicasso: Picasso

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    @BindView(R.id.call)
    internal lateinit var mCall: View

    @BindView(R.id.action_deadline)
    internal lateinit var mDeadline: TextView

    @BindView(R.id.images)
    internal lateinit var mImages: RecyclerView

    @BindView(R.id.report)
    internal lateinit var mReport: TextView

    @BindView(R.id.guard)
    internal lateinit var mGuard: TextView

    @BindView(R.id.organization)
    internal lateinit var mOrganization: TextView

    @BindView(R.id.session_number)
    internal lateinit var mSessionId: TextView

    /**
     * Created on first access from the graph-scoped store; the factory's value is only read then.
     */
    private val dispatchViewModel: DispatchViewModel by navGraphViewModels(R.id.dispatchFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = wrapView(
        inflater.inflate(R.layout.fragment_ground_action, container, false),
        requireNotNull(container), title = R.string.hub6_call
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mImages.apply {
                layoutManager = ReportPicturesGridLayoutManager(
                    view.context, 2
                ).apply {
                    // The first picture spans the full width; with exactly two pictures both do
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // With three pictures the spans are 2, 1, 1: a full-width first row, then
                        // two halves. With two, both rows are full width. If the adapter is not
                        // yet set, itemCount is null and the later items fall to 1.
                        override fun getSpanSize(position: Int) =
                            when (position) {
                                0 -> 2
                                else -> when (mImages.adapter?.itemCount) {
                                    2 -> 2
                                    else -> 1
                                }
                            }
                    }
                }

                // Kept in a field so onGuardReport can push pictures into it. A report arriving
                // before this line runs would hit an uninitialised lateinit.
                adapter = ReportPictureAdapter(mPicasso).also { mReportPictureAdapter = it }
            }

            // For example, an incident id of 42 gives "HUB6-42".
            mSessionId.text = "HUB6-${dispatchViewModel.incidentId}"
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so no
        // emission reaches a stale view.
        dispatchViewModel.apply {
            // GuardPresenter receives the guard, organization and call views through lambdas
            // rather than as direct references.
            guardTakenFlow.observe(
                viewLifecycleOwner, GuardPresenter(
                    viewLifecycleOwner, { mGuard }, { mOrganization }, { mCall }
                )
            )

            groundRequestFlow.observe(viewLifecycleOwner, ::onGroundRequest)

            guardReportFlow.observe(viewLifecycleOwner, ::onGuardReport)
        }
    }

    @OnClick(R.id.take_action)
    internal fun takeAction() {
        findNavController().navigate(GroundActionFragmentDirections.confirm())
    }

    private fun onGuardReport(report: GuardReport?) {
        // Null emissions are ignored, so the previous summary and pictures stay on screen.
        if (report == null) return
        mReport.text = report.summary.summary
        mReportPictureAdapter.setPictures(report.pictures)
    }

    private fun onGroundRequest(event: GuardEvent?) {
        if (event == null) return
        // Action deadline is 15 minutes after the request was created
        event.createdAt?.let {
            // For example, a request created at 10:50 local time shows "11:05 AM" in the 12-hour
            // pattern. A null createdAt leaves the deadline text unchanged.
            mDeadline.text = getString(
                R.string.if_there_is_no_action_taken,
                (it + Duration.ofMinutes(15)).atZone(ZoneId.systemDefault()).format(
                    DateTimeFormatter.ofPattern("hh:mm a")
                )
            )
        }
    }
}
