package com.ralderio.android.app.protection

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Card expiry typed as MM/YY (or MM/YYYY).
 */
class ExpiryDateEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * Month and four-digit year, or null while the text is not a month and year.
     */
    val validDateFields: IntArray?
        get() {
            val match = Regex("""(\d{1,2})\s*/\s*(\d{2}|\d{4})""").matchEntire(text.toString().trim()) ?: return null
            val month = match.groupValues[1].toInt()
            val year = match.groupValues[2].toInt().let { if (it < 100) 2000 + it else it }
            return if (month in 1..12) intArrayOf(month, year) else null
        }
}
