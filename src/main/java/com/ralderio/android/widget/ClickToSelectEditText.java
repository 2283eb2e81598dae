/*
 * Every constructor runs init, which turns off focus and routes clicks to showItems; showItems
 * builds a fresh dialog from mItems on each click. The dialog's handler reads the picked string by
 * index, sets it as the text and only then notifies the listener, so the listener sees the new
 * text already in place.
 */
package com.ralderio.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * An EditText that is not typed into: a click opens a list of items, and the chosen one becomes its
 * text and goes to the OnItemSelectedListener.
 */
public class ClickToSelectEditText extends AppCompatEditText {

    public interface OnItemSelectedListener<T> {
        void onItemSelectedListener(T item, int selectedIndex);
    }

    /**
     * Starts empty, so a click before setItems shows a dialog with no rows.
     */
    private List<String> mItems = new ArrayList<>();

    private OnItemSelectedListener<String> mOnItemSelectedListener;

    public ClickToSelectEditText(Context context) {
        super(context);
        init();
    }

    public ClickToSelectEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClickToSelectEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(false);
        setClickable(true);
        setOnClickListener(view -> showItems());
    }

    public void setItems(List<String> items) {
        // Keeps the caller's list itself, so later changes to it show on the next click; a null
        // list makes the next click throw.
        mItems = items;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<String> listener) {
        mOnItemSelectedListener = listener;
    }

    private void showItems() {
        new AlertDialog.Builder(getContext())
            .setTitle(getHint())
            .setItems(mItems.toArray(new CharSequence[0]), (dialog, which) -> {
                String item = mItems.get(which);
                setText(item);
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelectedListener(item, which);
                }
            })
            .show();
    }
}
