package com.ralderio.android

import android.widget.EditText

import androidx.annotation.StringRes

import com.google.android.material.textfield.TextInputLayout

fun EditText.trimmedText() = text.toString().trim()

/**
 * Inside a TextInputLayout (the field's parent's parent) the error shows on the layout, otherwise
 * on the field itself. Null clears the error where it is shown.
 */
fun EditText.setError(@StringRes error: Int?) {
    when (error) {
        null -> when (val parentView = parent?.parent) {
            is TextInputLayout -> parentView.error = null
            else -> setError(null)
        }
        else -> when (val parentView = parent?.parent) {
            is TextInputLayout -> parentView.apply {
                isErrorEnabled = true
                this.error = context.getString(error)
            }
            else -> setError(context.getString(error))
        }
    }
}

fun EditText.nonBlankText(@StringRes errorMsg: () -> Int) = filterText(errorMsg) { it.isNotBlank() }

/**
 * Returns the trimmed text if filter accepts it, else null. errorMsg is only evaluated on
 * rejection.
 */
fun EditText.filterText(@StringRes errorMsg: () -> Int, filter: (String) -> Boolean): String? {
    val text = trimmedText()
    val correctText = text.takeIf(filter)
    setError(if (correctText == null) errorMsg() else null)
    return correctText
}
