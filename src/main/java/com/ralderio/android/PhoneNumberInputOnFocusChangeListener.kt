package com.ralderio.android

import android.view.View
import android.widget.EditText

/**
 * Starts an empty phone number field with the "+1" country code when it gains focus, and empties
 * it again when it loses focus holding nothing more.
 */
class PhoneNumberInputOnFocusChangeListener : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val editText = v as? EditText ?: return
        val text = editText.text.toString().trim()
        if (hasFocus && text.isEmpty()) {
            editText.setText(COUNTRY_CODE)
            editText.setSelection(editText.length())
        } else if (!hasFocus && text == COUNTRY_CODE) {
            editText.text.clear()
        }
    }

    companion object {
        private const val COUNTRY_CODE = "+1"
    }
}
