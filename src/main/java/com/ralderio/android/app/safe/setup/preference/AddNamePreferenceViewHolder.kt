/*
 * Base row holder for a list entry that switches between a tappable label and a name input. A tap
 * on the label reports the row position through onSelect, and every edit reports the full text
 * through onNameChange. bind sets the state, and only a change of state swaps which view shows.
 * Subclasses supply the label and hint text.
 */
package com.ralderio.android.app.safe.setup.preference

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputLayout
import com.ralderio.android.R
import com.ralderio.android.dismissKeyboard
import com.ralderio.android.showKeyboard
import com.ralderio.android.utils.Log
import java.util.concurrent.TimeUnit

abstract class AddNamePreferenceViewHolder(
    view: View,
    private val onSelect: (Int) -> Unit,
    private val onNameChange: (String) -> Unit
) : RecyclerView.ViewHolder(view) {

    companion object {
        const val layout = R.layout.viewholder_add_name_preference
    }

    @BindView(R.id.add_preference_text)
    internal lateinit var mAddNameText: TextView

    @BindView(R.id.add_preference_input_layout)
    internal lateinit var mAddNameInputLayout: TextInputLayout

    @BindView(R.id.add_preference_input)
    internal lateinit var mAddNameInput: EditText

    /**
     * Starts as CANCEL_INPUT while the views keep their layout's visibility. The setter runs
     * requireInput or cancelInput only when the value changes, so rebinding a row with the same
     * flag leaves its text and keyboard alone.
     */
    private var mState = AddNameState.CANCEL_INPUT
        set(value) {
            if (value != field) {
                field = value
                when (field) {
                    AddNameState.REQUIRE_INPUT -> requireInput()
                    AddNameState.CANCEL_INPUT -> cancelInput()
                }
            }
        }

    init {
        // Binding must come first, since the listeners below use the lateinit views.
        ButterKnife.bind(this, itemView)

        // Click listener on the add name text view
        mAddNameText.setOnClickListener {
            // Notify that the add name text was pressed
            onSelect(adapterPosition)
        }
        // Text change listener on the name input box
        mAddNameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text, not just the change, after every edit, including
                // the clearing done by setText in requireInput.
                s?.toString()?.let(onNameChange)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // not used
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // not used
            }
        })

        mAddNameInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            Log.d("AddNamePreferenceViewHolder", "has focus: $hasFocus")
        }
    }

    internal fun bind(isRequired: Boolean) {
        mState = if (isRequired) {
            AddNameState.REQUIRE_INPUT
        } else {
            AddNameState.CANCEL_INPUT
        }
    }

    private fun requireInput() {
        mAddNameText.visibility = View.GONE
        mAddNameInputLayout.visibility = View.VISIBLE
        mAddNameInput.setText("")
        // Focus and keyboard are posted so they run after the input has just been made visible.
        mAddNameInput.post {
            mAddNameInput.isCursorVisible = true
            mAddNameInput.requestFocus()
            mAddNameInput.showKeyboard()
        }
        // A second focus request half a second later; the TimeUnit conversion from milliseconds to
        // milliseconds leaves 500 unchanged.
        mAddNameInput.postDelayed({
            mAddNameInput.requestFocus()
        }, TimeUnit.MILLISECONDS.toMillis(500L))
    }

    private fun cancelInput() {
        mAddNameText.visibility = View.VISIBLE
        mAddNameInputLayout.visibility = View.GONE
        mAddNameInput.dismissKeyboard()
    }
}
