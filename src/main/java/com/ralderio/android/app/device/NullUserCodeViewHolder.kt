package com.ralderio.android.app.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralderio.android.R
import com.ralderio.android.net.model.UserCode

/**
 * Card for a new, not yet saved user code: always expanded, with the create controls.
 */
class NullUserCodeViewHolder(
    view: View,
    onUserCodeInputChange: (UserCodeEditInput, Int) -> Unit,
    onEdit: (pos: Int) -> Unit,
    onCancel: (pos: Int) -> Unit,
    onSave: (UserCode, UserCodeEditInput, pos: Int) -> Unit,
    onRemove: (UserCode) -> Unit
) : UserCodeViewHolder(view, onUserCodeInputChange, onEdit, onCancel, onSave, onRemove) {

    override fun bindUserCode(userCode: UserCode, userCodeInput: UserCodeEditInput, expand: Boolean, allowEdit: Boolean) {
        super.bindUserCode(userCode, userCodeInput, expand, allowEdit)
        // The card is always open, so there is nothing to expand.
        mEdit.visibility = View.GONE
    }

    // Cancelling a new code removes the blank, which the view model only hides locally.
    override fun onCancelClick() {
        onDeleteClick()
    }

    companion object {
        fun create(parent: ViewGroup,
                   onUserCodeInputChange: (UserCodeEditInput, Int) -> Unit,
                   onEdit: (pos: Int) -> Unit,
                   onCancel: (pos: Int) -> Unit,
                   onSave: (UserCode, UserCodeEditInput, pos: Int) -> Unit,
                   onRemove: (UserCode) -> Unit
        ): NullUserCodeViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.viewholder_user_code, parent, false)
            return NullUserCodeViewHolder(view, onUserCodeInputChange, onEdit, onCancel, onSave, onRemove)
        }
    }

    init {
        // A new code has no stored header to show and nothing stored to delete.
        listOf(mExistingGroup, mDelete).forEach { it.visibility = View.GONE }
    }
}
