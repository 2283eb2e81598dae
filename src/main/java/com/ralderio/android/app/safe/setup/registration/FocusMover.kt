/*
 * Moves focus from one block to the block a signed distance away in its group, and ignores moves
 * that would fall outside the list, so focus stays put at either end.
 */
package com.ralderio.android.app.safe.setup.registration

import com.ralderio.android.app.safe.setup.AutoSelectEditText

internal class FocusMover(
    private val mBlock: AutoSelectEditText,
    private val mBlockGroup: List<AutoSelectEditText>
) {
    fun moveFocusToBlock(distance: Int) {
        // indexOf gives -1 for a block missing from the group, so a distance of 1 would focus
        // index 0.
        val index = mBlockGroup.indexOf(mBlock) + 1 * distance
        if (index in mBlockGroup.indices) {
            mBlockGroup[index].requestFocus()
        }
    }

    fun moveToNextBlock() {
        moveFocusToBlock(1)
    }

    fun moveToPreviousBlock() {
        moveFocusToBlock(-1)
    }
}
