/*
 * Shows one or two pager pages: a call-center page always, with a guard page in front of it when
 * the guard flag is set. That one flag decides the item count, which fragment each position gets,
 * the view type and the item id. setHasGuard diffs the old and new page lists before flipping the
 * flag, so the pager's change events match the new count.
 */
package com.ralderio.android.app.protection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralderio.android.R

class ProtectionAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        hasGuard: Boolean = false
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var mHasGuard : Boolean = hasGuard

    internal fun setHasGuard(hasGuard : Boolean) {
        if (hasGuard == mHasGuard) {
            return
        }
        // The early return means the flag is flipping, so the old state is always the opposite of
        // the new one.
        val diffResult = DiffUtil.calculateDiff(ProtectionDiffCallback(!hasGuard, hasGuard))
        mHasGuard = hasGuard
        // Dispatch comes after the assignment so that getItemCount already reports the new size
        // when the notifications arrive.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun createFragment(position: Int): Fragment {
        if (!mHasGuard) {
            return CallCenterFragment()
        }
        return when (position) {
            0 -> GuardFragment()
            1 -> CallCenterFragment()
            else -> throw IllegalArgumentException("position out of range: $position")
        }
    }

    override fun getItemCount() : Int {
        return if (mHasGuard) 2 else 1
    }

    override fun getItemViewType(position: Int): Int {
        // With the guard, position 0 is the guard layout and position 1 is call-center; without
        // it, position 0 is call-center.
        return if (!mHasGuard) R.layout.viewholder_callcenter else {
            if (position == 0) R.layout.viewholder_guard else R.layout.viewholder_callcenter
        }
    }

    override fun getItemId(position: Int): Long {
        // Layout id used as ItemId
        return getItemViewType(position).toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Without the guard only the call-center id is valid, so the pager discards a saved guard
        // fragment.
        return mHasGuard or (R.layout.viewholder_callcenter.toLong() == itemId)
    }
}
