/*
 * Lays out user codes in a RecyclerView as one description row, an optional placeholder row, rows
 * for codes that isNull() flags, then rows for the remaining codes, and lets one existing row at a
 * time be expanded for editing. setUserCodes splits incoming codes into the two lists, rebuilds a
 * parallel list of edit inputs in row order, and dispatches a DiffUtil result. Row holders call
 * back to record typed input, expand, cancel or save; saving hands an updated copy to
 * onSaveUserCode, and the adapter's own lists change only on the next setUserCodes call.
 */
package com.ralderio.android.app.device

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.net.model.UserCode
import com.ralderio.android.net.model.isNull

class UserCodeAdapter(
        private val onSaveUserCode: (UserCode) -> Unit,
        private val onRemoveUserCode: (UserCode) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Toggling refreshes every row so holders rebind with the new permission; whether an existing
     * row shows as expanded also depends on it.
     */
    var allowEdit: Boolean = false
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    /**
     * Codes for which isNull() is true, shown before the existing codes.
     */
    private val mNullUserCodes: MutableList<UserCode> = mutableListOf()
    private val mExistingUserCodes: MutableList<UserCode> = mutableListOf()
    /**
     * Edit inputs for null codes followed by existing codes, matching row order, so an input's
     * index is its adapter position minus the first null-code position.
     */
    private val mUserCodesInputs: MutableList<UserCodeEditInput> = mutableListOf()

    private val mUserCodeExists: Boolean
        get() = mNullUserCodes.isNotEmpty() || mExistingUserCodes.isNotEmpty()

    /**
     * Index into mExistingUserCodes of the expanded row, or -1 for none; the setter refreshes both
     * the old and the new row so only one stays open.
     */
    private var mExistingUserCodeExpandIndex: Int = -1
        set(value) {
            if (field != value) {
                if (field > -1)
                    this.notifyItemChanged(existingUserCodePositionToAdapterPosition(field))
                field = value
                if (field > -1)
                    this.notifyItemChanged(existingUserCodePositionToAdapterPosition(field))
            }
        }

    /**
     * ADD while any null code is present, in which case editUserCode expands nothing.
     */
    private val mState: UserCodeAdapterState
        get() {
            return if (mNullUserCodes.isNotEmpty()) {
                UserCodeAdapterState.ADD
            } else {
                UserCodeAdapterState.VIEW
            }
        }


    private val mDescriptionRange: IntRange = (0 until 1)

    // Shown only when there are no user codes and editing is allowed
    private val mNoUserCodeRange: IntRange
        get() {
            // When the placeholder is hidden this is 1 until 1, an empty range whose last is 0, so
            // the next range starts right after the description row.
            return (1 until if (!mUserCodeExists && allowEdit) 2 else 1)
        }

    private val mNullUserCodeRange: IntRange
        get() {
            return (mNoUserCodeRange.last + 1..mNoUserCodeRange.last + mNullUserCodes.size)
        }

    private val mUserCodeRange: IntRange
        get() {
            // Example: with no placeholder, one null code and two existing codes, the null range
            // is 1..1 and this is 2..3, giving four items.
            return (mNullUserCodeRange.last + 1..mNullUserCodeRange.last + mExistingUserCodes.size)
        }

    override fun getItemViewType(position: Int): Int = when (position) {
        in mDescriptionRange -> VIEW_TYPE_DESCRIPTION
        in mNoUserCodeRange -> VIEW_TYPE_NO_USER_CODE
        in mNullUserCodeRange -> VIEW_TYPE_NEW_USER_CODE
        in mUserCodeRange -> VIEW_TYPE_EXISTING_USER_CODE
        else -> throw RuntimeException("Unexpected position: $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DESCRIPTION -> UserCodeDescriptionViewHolder.create(parent)
            VIEW_TYPE_NO_USER_CODE -> NoUserCodeViewHolder.create(parent)
            VIEW_TYPE_NEW_USER_CODE -> NullUserCodeViewHolder.create(
                    parent,
                    this::onUserCodeInputChanged,
                    this::editUserCode,
                    this::cancelUserCode,
                    this::saveUserCode,
                    onRemoveUserCode
            )
            VIEW_TYPE_EXISTING_USER_CODE -> ExistingUserCodeViewHolder.create(
                    parent,
                    this::onUserCodeInputChanged,
                    this::editUserCode,
                    this::cancelUserCode,
                    this::saveUserCode,
                    onRemoveUserCode
            )
            else -> throw RuntimeException("Unsupported viewtype: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Description and placeholder rows need no binding.
        when (getItemViewType(position)) {
            VIEW_TYPE_NEW_USER_CODE -> {
                (holder as UserCodeViewHolder).bindUserCode(
                        mNullUserCodes[adapterPositionToNullUserCodePosition(position)],
                        mUserCodesInputs[adapterPositionToUserCodeInputPosition(position)],
                        allowEdit)
            }
            VIEW_TYPE_EXISTING_USER_CODE -> {
                (holder as UserCodeViewHolder).bindUserCode(
                        mExistingUserCodes[adapterPositionToExistingUserCodePosition(position)],
                        mUserCodesInputs[adapterPositionToUserCodeInputPosition(position)],
                        allowEdit && isUserCodeExpanded(position),
                        allowEdit
                )
            }
        }
    }

    /**
     * With no codes and allowEdit true, the placeholder range is [1] and both code ranges are
     * empty with last 1, so the count is 2.
     */
    override fun getItemCount(): Int = mUserCodeRange.last + 1

    internal fun collapseAll() {
        // Going through the setter refreshes the previously expanded row.
        mExistingUserCodeExpandIndex = -1
    }

    internal fun setUserCodes(userCodes: List<UserCode>) {

        val newNullUserCodes = arrayListOf<UserCode>()
        userCodes.filterTo(newNullUserCodes) { it.isNull() }

        val newUserCodes = arrayListOf<UserCode>()
        userCodes.filterTo(newUserCodes) { !it.isNull() }

        // Snapshots keep the callback's old data fixed when the live lists are replaced below.
        val diffResult = DiffUtil.calculateDiff(UserCodesDiffCallback(
                mNullUserCodes.toList(),
                newNullUserCodes,
                mExistingUserCodes.toList(),
                newUserCodes
        ))

        mNullUserCodes.replace(newNullUserCodes)
        mExistingUserCodes.replace(newUserCodes)

        val newEditableCopies = arrayListOf<UserCodeEditInput>()
        newEditableCopies.addAll(newNullUserCodes.map { UserCodeEditInput.createFromUserCode(it) })
        newEditableCopies.addAll(newUserCodes.map { UserCodeEditInput.createFromUserCode(it) })
        // Rebuilding the inputs discards any unsaved edits in every row.
        mUserCodesInputs.replace(newEditableCopies)

        // Dispatched only after lists and inputs are updated, so counts and bindings seen during
        // dispatch match the new data.
        diffResult.dispatchUpdatesTo(this)

    }

    private fun onUserCodeInputChanged(userCodeEditInput: UserCodeEditInput,
                                       position: Int) {
        // Keeps the latest input for the row so a later rebind or save uses it.
        mUserCodesInputs[adapterPositionToUserCodeInputPosition(position)] = userCodeEditInput
    }

    private fun editUserCode(position: Int) {
        // Unsaved edits in any other row are discarded before a row opens.
        resetExistingUserCodesEditCopy()
        when (mState) {
            UserCodeAdapterState.VIEW -> {
                mExistingUserCodeExpandIndex = adapterPositionToExistingUserCodePosition(position)
            }
            UserCodeAdapterState.ADD -> {
                // Nothing to do here. Waiting on user to save.
            }
        }
    }

    private fun cancelUserCode(position: Int) {
        resetExistingUserCodesEditCopy()
        mExistingUserCodeExpandIndex = -1
    }

    private fun saveUserCode(userCode: UserCode,
                             userCodeInput: UserCodeEditInput,
                             position: Int) {
        val validated = userCodeInput.validate()
        if (!validated) {
            // The row is rebound with the input that failed validation and nothing is saved.
            notifyItemChanged(position)
        } else {
            // Only code and names come from the input; copy keeps the other fields of the original
            // code.
            onSaveUserCode(userCode.copy(
                    code = userCodeInput.code,
                    firstname = userCodeInput.firstName,
                    lastname = userCodeInput.lastName
            ))
        }
    }

    private fun resetExistingUserCodesEditCopy() {
        val newEditableCopies = arrayListOf<UserCodeEditInput>()
        newEditableCopies.addAll(mNullUserCodes.map { UserCodeEditInput.createFromUserCode(it) })
        newEditableCopies.addAll(mExistingUserCodes.map { UserCodeEditInput.createFromUserCode(it) })
        mUserCodesInputs.replace(newEditableCopies)
    }

    private fun adapterPositionToUserCodeInputPosition(position: Int): Int =
            position - mNullUserCodeRange.first

    private fun adapterPositionToNullUserCodePosition(position: Int): Int =
            position - mNullUserCodeRange.first

    private fun nullUserCodePositionToAdapterPosition(position: Int): Int =
            position + mNullUserCodeRange.first

    private fun adapterPositionToExistingUserCodePosition(position: Int): Int =
            position - mUserCodeRange.first

    private fun existingUserCodePositionToAdapterPosition(position: Int): Int =
            position + mUserCodeRange.first

    private fun isUserCodeExpanded(position: Int) =
            adapterPositionToExistingUserCodePosition(position) == mExistingUserCodeExpandIndex

}
