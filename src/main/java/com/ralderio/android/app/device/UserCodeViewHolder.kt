/*
 * Backs one user code card in a RecyclerView. It shows a stored code's name and number next to
 * editable fields for first name, last name and code. The card keeps two pieces of state: the
 * bound UserCode and a working UserCodeEditInput. Text watchers replace that input with an updated
 * copy on every edit and report it with the card's adapter position. The click handlers pass the
 * position, the stored code, or both to the callbacks. bindUserCode must run before edits or
 * clicks reach any callback, because until then both pieces of state are null.
 */
package com.ralderio.android.app.device

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.net.model.UserCode

/**
 * Subclasses may override bindUserCode and onCancelClick. Each callback that takes an Int receives
 * adapterPosition, which RecyclerView reports as NO_POSITION while the holder is not attached to a
 * position.
 */
@Suppress("LateinitUsage")
abstract class UserCodeViewHolder(view: View, private val onUserCodeInputChange: (UserCodeEditInput, Int) -> Unit, private val onEdit: (Int) -> Unit, private val onCancel: (Int) -> Unit, private val onSave: (UserCode, UserCodeEditInput, Int) -> Unit, private val onRemove: (UserCode) -> Unit) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.user_code_card_new_group)
    internal lateinit var mCreateGroup: Group
    @BindView(R.id.user_code_card_existing_header_group)
    internal lateinit var mExistingGroup: Group
    @BindView(R.id.user_code_card_detail_group)
    internal lateinit var mDetailGroup: Group
    @BindView(R.id.user_code_card_code_input)
    internal lateinit var mCodeInput: EditText
    @BindView(R.id.user_code_card_first_name)
    internal lateinit var mFirstName: EditText
    @BindView(R.id.user_code_card_last_name)
    internal lateinit var mLastName: EditText
    @BindView(R.id.user_code_card_code)
    internal lateinit var mCode: TextView
    @BindView(R.id.user_code_card_name)
    internal lateinit var mName: TextView
    @BindView(R.id.user_code_card_edit)
    internal lateinit var mEdit: TextView
    @BindView(R.id.user_code_card_delete)
    internal lateinit var mDelete: ImageView
    @BindView(R.id.user_code_card_circle_text)
    internal lateinit var mCircleCode: TextView
    private var mUserCodeInput: UserCodeEditInput? = null
    private var mUserCode: UserCode? = null

    /**
     * The views must be bound before the listeners are added, because the lateinit fields are read
     * right here. Edits made before the first bind leave mUserCodeInput null and report nothing.
     */
    init {
        ButterKnife.bind(this, itemView)
        mFirstName.addTextChangedListener(textWatcher { mUserCodeInput = mUserCodeInput?.copy(firstName = it) })
        mLastName.addTextChangedListener(textWatcher { mUserCodeInput = mUserCodeInput?.copy(lastName = it) })
        mCodeInput.addTextChangedListener(textWatcher { mUserCodeInput = mUserCodeInput?.copy(code = it) })
    }

    /**
     * The name is built from the capitalised first name and the capitalised last initial plus a
     * dot. For example, "john" and "smith" become the arguments "John" and "S.". mUserCodeInput is
     * set before the setText calls, so each setText runs its watcher and sends the input back
     * through onUserCodeInputChange.
     */
    internal open fun bindUserCode(userCode: UserCode, userCodeInput: UserCodeEditInput, expand: Boolean = false, allowEdit: Boolean = false) {
        mUserCode = userCode
        mName.text = itemView.context.getString(R.string.user_code_name, userCode.firstname.capitalize(), "${userCode.lastname.take(1).capitalize()}.")
        mCode.text = userCode.code
        mCircleCode.text = userCode.code
        mUserCodeInput = userCodeInput
        mFirstName.setText(userCodeInput.firstName)
        mLastName.setText(userCodeInput.lastName)
        mCodeInput.setText(userCodeInput.code)
        bindError(userCodeInput.errors)
        mEdit.visibility = if (allowEdit) View.VISIBLE else View.GONE
    }

    @OnClick(R.id.user_code_card_edit)
    internal fun onEditClick() {
        onEdit(adapterPosition)
    }

    @OnClick(R.id.user_code_card_delete)
    internal fun onDeleteClick() {
        mUserCode?.let { mUserCode ->
            onRemove(mUserCode)
        }
    }

    /**
     * Saving does nothing unless both the stored code and the working input have been bound.
     */
    @OnClick(R.id.user_code_card_save)
    internal fun onSaveClick() {
        mUserCode?.let { mUserCode ->
            mUserCodeInput?.let { mUserCodeInput ->
                onSave(mUserCode, mUserCodeInput, adapterPosition)
            }
        }
    }

    @OnClick(R.id.user_code_card_cancel)
    internal open fun onCancelClick() {
        onCancel(adapterPosition)
    }

    /**
     * The string resource ids are looked up under the keys "firstname", "lastname" and "code". A
     * missing key sets the error to null, which clears any error left over from a card the holder
     * showed earlier.
     */
    private fun bindError(errors: Map<String, Int>) {
        mFirstName.error = errors["firstname"]?.let { itemView.context.getString(it) }
        mLastName.error = errors["lastname"]?.let { itemView.context.getString(it) }
        mCodeInput.error = errors["code"]?.let { itemView.context.getString(it) }
    }

    private fun textWatcher(afterTextChange: (String) -> Unit): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.toString()?.let(afterTextChange)
                // By this point mUserCodeInput already holds the copy with the new text, so the
                // callback receives the updated input, despite the lambda's name.
                mUserCodeInput?.let { oldUserCodeInput -> onUserCodeInputChange(oldUserCodeInput, adapterPosition) }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

        }
    }
}
