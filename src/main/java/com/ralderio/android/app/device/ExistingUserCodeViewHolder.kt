/*
 * Binds one row for a user code that already exists, reusing the base holder's binding and then
 * adjusting which controls show. Create controls are hidden once when the holder is built. Detail,
 * delete and edit controls are reset on every bind from the expand and allowEdit flags. The
 * companion factory inflates the shared row layout and passes the five callbacks through
 * unchanged.
 */
package com.ralderio.android.app.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralderio.android.R
import com.ralderio.android.net.model.UserCode

class ExistingUserCodeViewHolder(
    view: View,
    onUserCodeInputChange: (UserCodeEditInput, Int) -> Unit,
    onEdit: (pos: Int) -> Unit,
    onCancel: (pos: Int) -> Unit,
    onSave: (UserCode, UserCodeEditInput, pos: Int) -> Unit,
    onRemove: (UserCode) -> Unit
) : UserCodeViewHolder(view, onUserCodeInputChange, onEdit, onCancel, onSave, onRemove) {

    override fun bindUserCode(userCode: UserCode, userCodeInput: UserCodeEditInput, expand: Boolean, allowEdit: Boolean) {
        // The base binding runs first, so the visibility settings below take precedence over
        // anything it sets.
        super.bindUserCode(userCode, userCodeInput, expand, allowEdit)

        listOf(mDetailGroup, mDelete).forEach {
            it.visibility = if (expand) View.VISIBLE else View.GONE
        }

        listOf(mEdit).forEach {
            // Edit shows only when the row is collapsed and editing is allowed; expand=false with
            // allowEdit=true gives VISIBLE, and every other pair gives GONE.
            it.visibility = if (expand || !allowEdit) View.GONE else View.VISIBLE
        }

    }

    companion object {
        fun create(parent: ViewGroup,
                   onUserCodeInputChange: (UserCodeEditInput, Int) -> Unit,
                   onEdit: (pos: Int) -> Unit,
                   onCancel: (pos: Int) -> Unit,
                   onSave: (UserCode, UserCodeEditInput, pos: Int) -> Unit,
                   onRemove: (UserCode) -> Unit
        ): ExistingUserCodeViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.viewholder_user_code, parent, false)
            return ExistingUserCodeViewHolder(view, onUserCodeInputChange, onEdit, onCancel, onSave, onRemove)
        }
    }

    init {
        // This runs after the base constructor, so the inherited view reference is already set.
        mCreateGroup.visibility = View.GONE
    }
}
