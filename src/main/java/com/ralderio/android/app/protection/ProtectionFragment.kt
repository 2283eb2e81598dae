/*
 * Hosts the protection pager. It inflates and wraps the layout, attaches a horizontal ViewPager2
 * with a ProtectionAdapter and a tab strip, then observes guard coverage from a view model shared
 * across the protectionFlow graph. Each coverage change toggles the guard page. The adapter is
 * built in onViewCreated, before the observer is registered in onActivityCreated, and
 * onGuardCoverage depends on that order.
 */
package com.ralderio.android.app.protection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.net.model.GuardCoverage
import com.ralderio.android.utils.Log
import com.ralderio.android.wrapView
import javax.inject.Inject

class ProtectionFragment : Fragment(), Injectable {

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * The view model is shared by every destination in the protectionFlow graph and is created on
     * first access through the injected factory.
     */
    private val mProtectionViewModel : ProtectionViewModel by navGraphViewModels(R.id.protectionFlow) {
        navGraphViewModelFactory.value
    }

    private lateinit var mProtectionAdapter: ProtectionAdapter
    @BindView(R.id.protection_page_dots)
    internal lateinit var mTabLayout: TabLayout

    @BindView(R.id.protection_pages)
    internal lateinit var mPages: ViewPager2

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_protection, container, false)
        // requireNotNull throws if the fragment is inflated without a parent container.
        return wrapView(view, requireNotNull(container), 0f, R.string.hub6_protection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mPages.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The adapter is bound to the view lifecycle, so each new view gets a fresh adapter
            // that starts without the guard page.
            mProtectionAdapter = ProtectionAdapter(
                    childFragmentManager,
                    viewLifecycleOwner.lifecycle).also { mPages.adapter = it }
            // The empty tab callback leaves the tabs without labels, so they serve only as page
            // dots that track the pager.
            TabLayoutMediator(mTabLayout, mPages) { _, _ -> }.attach()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d("ProtectionFragment", "property id:${mProtectionViewModel.propertyId}")
        mProtectionViewModel.guardCoverageFlow.observe(viewLifecycleOwner, Observer {
            onGuardCoverage(it)
        })
    }

    private fun onGuardCoverage(coverage: GuardCoverage?) {
        // Null coverage counts as no guard, and repeated values are ignored by setHasGuard.
        mProtectionAdapter.setHasGuard(coverage != null && coverage.hasCoverage)
    }
}
