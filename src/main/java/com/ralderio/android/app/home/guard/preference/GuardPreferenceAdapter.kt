/*
 * Feeds the three preference pages to a ViewPager2. Positions 0, 1 and 2 each create a new
 * auto-dispatch, grounding price or grounding duration fragment, and any other position throws.
 */
package com.ralderio.android.app.home.guard.preference

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class GuardPreferenceAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AutoDispatchFragment()
            1 -> GroundingPriceFragment()
            2 -> GroundingDurationFragment()
            else -> throw IllegalArgumentException("$position out of guard preference range")
        }
    }

    override fun getItemCount(): Int {
        // Must match the branches in createFragment; a larger count would make the pager ask for a
        // position that throws.
        return 3
    }
}
