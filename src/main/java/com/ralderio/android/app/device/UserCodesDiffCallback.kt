/*
 * Computes RecyclerView diffs for a user code list laid out as follows: a description row at
 * position 0, then a "no user codes" row only when both lists are empty, then the null user codes,
 * then the existing ones. Each side's row ranges are derived from its two lists in that order. A
 * position maps to a marker number or a UserCode, and UserCodes are compared through their own
 * areItemsTheSame and areContentsTheSame. Markers are compared by equality.
 */
package com.ralderio.android.app.device

import androidx.recyclerview.widget.DiffUtil
import com.ralderio.android.net.model.UserCode

internal class UserCodesDiffCallback(private val mOldNullUserCodes: List<UserCode>, private val mNewNullUserCodes: List<UserCode>, private val mOldExistingUserCodes: List<UserCode>, private val mNewExistingUserCodes: List<UserCode>) : DiffUtil.Callback() {
    private val mDescriptionRange = (0..0)
    private val mOldUserCodeExists: Boolean
        get() = mOldNullUserCodes.isNotEmpty() || mOldExistingUserCodes.isNotEmpty()
    /**
     * The range ends at 0 or 1 because of the trailing minus one. It is 1..0 (empty) when any code
     * exists and 1..1 when none does. Either way its last value gives the next range's starting
     * point.
     */
    private val mOldNoUserCodeRange: IntRange
        get() = (1..(if (mOldUserCodeExists) 1 else 2) - 1)
    /**
     * The range starts right after the previous one. For example, with one null code and two
     * existing codes: the no-code range is 1..0, so the null range is 1..1 and the existing range
     * is 2..3. With no codes at all, the null range is 2..1 and the existing range is also 2..1,
     * both empty.
     */
    private val mOldNullUserCodeRange: IntRange
        get() = ((mOldNoUserCodeRange.last + 1)..(mOldNoUserCodeRange.last + 1 + mOldNullUserCodes.size - 1))
    private val mOldExistingUserCodeRange: IntRange
        get() = ((mOldNullUserCodeRange.last + 1)..(mOldNullUserCodeRange.last + 1 + mOldExistingUserCodes.size - 1))
    private val mNewUserCodeExists: Boolean
        get() = mNewNullUserCodes.isNotEmpty() || mNewExistingUserCodes.isNotEmpty()
    private val mNewNoUserCodeRange: IntRange
        get() = (1..(if (mNewUserCodeExists) 1 else 2) - 1)
    private val mNewNullUserCodeRange: IntRange
        get() = ((mNewNoUserCodeRange.last + 1)..(mNewNoUserCodeRange.last + 1 + mNewNullUserCodes.size - 1))
    private val mNewExistingUserCodeRange: IntRange
        get() = ((mNewNullUserCodeRange.last + 1)..(mNewNullUserCodeRange.last + 1 + mNewExistingUserCodes.size - 1))

    /**
     * With no codes the list is the description row plus the "no user codes" row, so its size is
     * 2. Otherwise it is 1 plus both list sizes, which is 4 in the example above.
     */
    override fun getOldListSize(): Int {
        return if (mOldUserCodeExists) (1 + mOldNullUserCodes.size + mOldExistingUserCodes.size) else 2
    }

    override fun getNewListSize(): Int {
        return if (mNewUserCodeExists) (1 + mNewNullUserCodes.size + mNewExistingUserCodes.size) else 2
    }

    // 98 marks the description row, 99 the "no user codes" row
    private fun getOldItemAtPosition(oldItemPosition: Int): Any {
        return when {
            mDescriptionRange.contains(oldItemPosition) -> 98
            mOldNoUserCodeRange.contains(oldItemPosition) -> 99
            mOldNullUserCodeRange.contains(oldItemPosition) -> mOldNullUserCodes[oldItemPosition - mOldNullUserCodeRange.first]
            mOldExistingUserCodeRange.contains(oldItemPosition) -> mOldExistingUserCodes[oldItemPosition - mOldExistingUserCodeRange.first]
            else -> throw RuntimeException("Unexpected position: $oldItemPosition")
        }
    }

    private fun getNewItemAtPosition(newItemPosition: Int): Any {
        return when {
            mDescriptionRange.contains(newItemPosition) -> 98
            mNewNoUserCodeRange.contains(newItemPosition) -> 99
            mNewNullUserCodeRange.contains(newItemPosition) -> mNewNullUserCodes[newItemPosition - mNewNullUserCodeRange.first]
            mNewExistingUserCodeRange.contains(newItemPosition) -> mNewExistingUserCodes[newItemPosition - mNewExistingUserCodeRange.first]
            else -> throw RuntimeException("Unexpected position: $newItemPosition")
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = getOldItemAtPosition(oldItemPosition)
        val newItem = getNewItemAtPosition(newItemPosition)
        // A marker is never the same item as a UserCode, since an Int never equals a UserCode.
        // Matching markers, such as 99 and 99, count as the same row.
        return if (oldItem is UserCode && newItem is UserCode) oldItem.areItemsTheSame(newItem) else oldItem == newItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = getOldItemAtPosition(oldItemPosition)
        val newItem = getNewItemAtPosition(newItemPosition)
        return if (oldItem is UserCode && newItem is UserCode) oldItem.areContentsTheSame(newItem) else oldItem == newItem
    }
}
