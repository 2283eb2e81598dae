/*
 * Shows a full-screen, frameless dialog holding a horizontal, snapping list of a guard report's
 * pictures. The report comes from the view model shared across the dispatchFlow graph.
 * onViewCreated builds the list and its adapter, and onActivityCreated then starts observing the
 * report, so the adapter is in place before any report is delivered. onResume stretches the dialog
 * window to fill the screen.
 */
package com.ralderio.android.app.home.guard.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.dispatch.DispatchViewModel
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.net.model.GuardReport
import com.squareup.picasso.Picasso
import javax.inject.Inject

class ReportPicturesFragment : DialogFragment(), Injectable {
    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the dispatchFlow navigation graph, so screens in that graph share one
     * DispatchViewModel; the injected factory is read only when the view model is first used.
     */
    private val dispatchViewModel by navGraphViewModels<DispatchViewModel>(R.id.dispatchFlow) { navGraphViewModelFactory.value }

    @Inject
    internal lateinit var mPicasso: Picasso
    @BindView(R.id.pictures) internal lateinit var mPictures: RecyclerView
    private lateinit var mPicturesAdapter: ReportPictureAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_NoTitle_Transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_report_pictures, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews {
            mPictures.apply {
                layoutManager = ReportPicturesLinearLayoutManager(view.context)
                // The adapter is also kept in mPicturesAdapter so onReport can hand it pictures
                // later; onReport depends on this having run first.
                adapter = ReportPictureAdapter(mPicasso).also { mPicturesAdapter = it }
                addItemDecoration(GuardPictureLinearItemDecoration())
            }
            // After a fling, the list settles with the nearest picture snapped into place.
            LinearSnapHelper().attachToRecyclerView(mPictures)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dispatchViewModel.guardReportFlow.observe(viewLifecycleOwner, Observer(::onReport))
    }

    override fun onResume() {
        super.onResume()

        // Without this the dialog would keep its default window size rather than filling the
        // screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    private fun onReport(report: GuardReport?) {
        // A null report is ignored, so the pictures already shown stay in place.
        if(report != null) {
            mPicturesAdapter.setPictures(report.pictures)
        }
    }
}
