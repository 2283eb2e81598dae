/*
 * Shows the guard banners as a horizontal pager above a strip of indicators, and keeps the two in
 * step. Both adapters are built from guardBanners in the same order, so a page index and an
 * indicator index name the same banner. Each page change starts a fresh smooth scroll that centers
 * the matching indicator and updates the indicator adapter's center. The register group appears
 * only on the last page, and tapping register opens the terms screen. The protection view model is
 * scoped to the protectionFlow graph and is created when onActivityCreated first reads it.
 */
package com.ralderio.android.app.home.guard

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.protection.ProtectionViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.wrapView
import com.squareup.picasso.Picasso
import javax.inject.Inject

class GuardBannerFragment : Fragment(), Injectable {
    @BindView(R.id.register_group)
    internal lateinit var mRegisterGroup: Group
    @BindView(R.id.banners)
    internal lateinit var mBanners: ViewPager2
    @BindView(R.id.indicators)
    internal lateinit var mIndicators: RecyclerView
    /**
     * This factory is qualified for the nav graph and supplied through Injectable; it is only read
     * when protectionViewModel is first created.
     */
    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    @Inject
    internal lateinit var picasso: Picasso

    /**
     * The instance belongs to the protectionFlow back stack entry, so every destination in that
     * graph shares it.
     */
    private val protectionViewModel: ProtectionViewModel by navGraphViewModels(R.id.protectionFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_guard_banner, container, false)
        // requireNotNull throws IllegalArgumentException if the fragment is inflated without a
        // parent container.
        return wrapView(view, requireNotNull(container), title = R.string.hub6_call)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            // The register group stays hidden until the page callback reports the last page.
            mRegisterGroup.visibility = View.GONE
            mBanners.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            GuardBannerAdapter(guardBanners.toList(), picasso).also { bannerAdapter ->
                mBanners.adapter = bannerAdapter
                GuardIndicatorAdapter(guardBanners.toList()).also { indicatorAdapter ->
                    mIndicators.adapter = indicatorAdapter
                    mIndicators.addItemDecoration(GuardIndicatorDecoration(requireContext()))
                    // The snap helper makes a manual fling of the indicator strip settle on one
                    // item.
                    LinearSnapHelper().attachToRecyclerView(mIndicators)
                    mBanners.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // A new scroller is built on every selection, because one
                            // SmoothScroller run targets a single position.
                            object: LinearSmoothScroller(requireContext()){

                                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                                    // The result is milliseconds per pixel: at 480 dpi it is
                                    // 120/480 = 0.25, so 400 px takes 100 ms.
                                    return 120f/ displayMetrics!!.densityDpi
                                }
                                // Centers the selected indicator in the list
                                override fun calculateDtToFit(
                                    viewStart: Int,
                                    viewEnd: Int,
                                    boxStart: Int,
                                    boxEnd: Int,
                                    snapPreference: Int
                                ): Int {
                                    // Returns the box center minus the view center. With a box of
                                    // 0..1000 (center 500) and a view at 700..800 (center 750),
                                    // the result is -250, which moves the view 250 px toward the
                                    // start so its center lands on the box center.
                                    return (boxStart + (boxEnd - boxStart) / 2) -
                                            (viewStart + (viewEnd - viewStart) / 2)
                                }
                                override fun getHorizontalSnapPreference(): Int {
                                    // calculateDtToFit above never reads this preference, so the
                                    // indicator is centered whatever value is returned here.
                                    return SNAP_TO_ANY
                                }

                            }.apply{
                                targetPosition = position
                                // If the strip has no layout manager yet, the scroll is skipped,
                                // but the center and register updates below still run.
                                mIndicators.layoutManager?.startSmoothScroll(this)
                            }

                            indicatorAdapter.center = position
                            // With five banners, only position 4 shows the register group, and
                            // every other page hides it again.
                            mRegisterGroup.visibility = if (position == bannerAdapter.itemCount - 1) View.VISIBLE else View.GONE
                        }
                    })
                }
            }
        }
    }

    @OnClick(R.id.register)
    internal fun onRegister() {
        // The destination comes from the generated directions for this fragment.
        findNavController().navigate(GuardBannerFragmentDirections.toTerms())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Creates the view model scoped to the protection flow graph
        protectionViewModel
    }
}
