/*
 * Reads and writes a zone's number and identifier through two EditTexts. Getters parse the current
 * text, and the observers push LiveData values back into the fields. The fields are resolved only
 * on first use, so they must exist by then.
 */
package com.ralderio.android.app.zone

import android.widget.EditText

import androidx.lifecycle.Observer

import com.ralderio.android.R
import com.ralderio.android.nonBlankText
import com.ralderio.android.trimmedText

class ZoneNumberAndIdentifierPresenter(
    zoneNumber: () -> EditText,
    identifier: () -> EditText
) {

    private val mZoneNumber: EditText by lazy { zoneNumber() }
    private val mIdentifier: EditText by lazy { identifier() }

    val zoneNumber: Int?
        get() = mZoneNumber.nonBlankText {
            R.string.please_enter_a_valid_zone_number
        }
            ?.toIntOrNull()
    val identifier:String
        get() = mIdentifier.trimmedText()

    val identifierObserver by lazy { Observer<String>{
        mIdentifier.setText(it)
    }}

    val zoneNumberObserver by lazy { Observer<Int>{
        // Zero or negative values leave the field unchanged.
        if(it > 0){
            mZoneNumber.setText("$it")
        }
    }}
}
