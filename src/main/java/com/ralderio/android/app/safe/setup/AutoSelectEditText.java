/*
 * An edit text that keeps its whole content selected whenever the selection moves, so new input
 * replaces everything already typed.
 */
package com.ralderio.android.app.safe.setup;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AutoSelectEditText extends AppCompatEditText {

    public AutoSelectEditText(Context context) {
        super(context);
    }

    public AutoSelectEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        final Editable text = getText();
        if (text != null) {
            // always keep the whole text selected
            setSelection(0, text.length());
        } else {
            // With no Editable there is nothing to select, so the normal selection handling runs
            // with the requested bounds.
            super.onSelectionChanged(selStart, selEnd);
        }
    }
}
