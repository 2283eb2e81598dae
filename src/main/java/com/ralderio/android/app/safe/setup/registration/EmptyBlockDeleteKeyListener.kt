/*
 * Handles the delete key on an empty block by moving focus back to the previous block.
 */
package com.ralderio.android.app.safe.setup.registration

import android.view.KeyEvent
import android.view.View

import com.ralderio.android.app.safe.setup.AutoSelectEditText
import com.ralderio.android.trimmedText

internal class EmptyBlockDeleteKeyListener(private val mBlock: AutoSelectEditText,
                                           private val focusMover: FocusMover) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_DEL && mBlock.trimmedText().isEmpty()) {
            // Focus moves only on key-down, but both the down and up events are consumed here.
            // Blocks with text get default delete handling because false is returned.
            if (event.action == KeyEvent.ACTION_DOWN) focusMover.moveToPreviousBlock()
            return true
        }
        return false
    }
}
