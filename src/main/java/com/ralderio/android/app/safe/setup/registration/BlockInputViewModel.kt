/*
 * Keeps a fixed-width block of characters as a space-padded buffer and publishes its full text
 * through LiveData after initialize and after every replace.
 */
package com.ralderio.android.app.safe.setup.registration

import android.text.SpannableStringBuilder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BlockInputViewModel : ViewModel() {

    private var mBlockInput: SpannableStringBuilder? = null
    val mBlockInputLiveData: LiveData<String> = MutableLiveData<String>()

    internal fun initialize(length: Int) {

        val builder = StringBuilder()
        for (i in 1..length) {
            builder.append(" ")
        }
        mBlockInput = SpannableStringBuilder(builder.toString())
        (mBlockInputLiveData as MutableLiveData<String>).value = mBlockInput.toString()
    }

    internal fun replace(input: String, position: Int) {

        // Overwrites in place, so the length stays fixed: four spaces plus replace("AB", 1) gives
        // " AB ". position + input.length must stay within the initialized length; before
        // initialize the buffer is null and null is published.
        mBlockInput?.replace(position, position + input.length, input)
        (mBlockInputLiveData as MutableLiveData<String?>).value = mBlockInput?.toString()
    }

    internal fun blockInput(): String? {

        return mBlockInputLiveData.value
    }
}
