/*
 * Watches one input block, moves focus forward once it holds text or back once it is emptied, then
 * forces its text to upper case.
 */
package com.ralderio.android.app.safe.setup.registration

import android.text.Editable
import android.text.TextWatcher

import com.ralderio.android.app.safe.setup.AutoSelectEditText

import java.util.Locale

internal class BlockTextWatcher(private val mBlock: AutoSelectEditText,
                                private val focusMover: FocusMover) : TextWatcher {

    override fun afterTextChanged(s: Editable) {

        if (s.isNotEmpty()) {

            focusMover.moveToNextBlock()
        } else {

            focusMover.moveToPreviousBlock()
        }

        // Prevent endless recursion
        mBlock.removeTextChangedListener(this)
        val length: Int = s.length
        // Locale.ENGLISH keeps the upper-casing independent of the device language, so rules such
        // as the Turkish dotted and dotless i do not apply.
        s.replace(0, length, s.toString().toUpperCase(Locale.ENGLISH))
        mBlock.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
