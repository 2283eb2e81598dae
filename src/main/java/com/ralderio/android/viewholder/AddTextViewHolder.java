/*
 * Inflates a row that switches between a prompt and a text field with a done button. Tapping the
 * row in INIT calls beforeTextChange and moves to INPUT, which shows the field and the keyboard.
 * Pressing done with non-empty text calls afterTextChange and returns to INIT, which hides the
 * keyboard and clears the field. The current state is kept in mCurState, and reset forces INIT.
 */
package com.ralderio.android.viewholder;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;

public class AddTextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface OnAddTextActionListener {
        void beforeTextChange();

        void afterTextChange(final String text);
    }

    /**
     * Only gotoState writes mCurState, and it shows mInitGroup for INIT and mInputGroup for INPUT.
     */
    private enum State {
        INIT,
        INPUT,
    }

    @BindView(R.id.add_text_init_group)
    Group mInitGroup;

    @BindView(R.id.add_text_input_group)
    Group mInputGroup;

    @BindView(R.id.add_text_description)
    protected TextView mAddTextDescription;

    @BindView(R.id.add_text_input)
    protected EditText mAddTextEditText;


    private OnAddTextActionListener mOnAddTextActionListener;
    private State mCurState = State.INIT;


    public AddTextViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_add_text, parent, false));
        // Binding must follow inflation because the bound fields are looked up inside itemView;
        // subclasses read mAddTextDescription as soon as super returns.
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(this);
    }

    public void setOnAddTextActionListener(@NonNull OnAddTextActionListener l) {
        mOnAddTextActionListener = l;
    }

    @Override
    public void onClick(View v) {
        // A tap while in INPUT falls through the switch, so tapping the row during editing changes
        // nothing.
        switch (mCurState) {
            case INIT:
                if (mOnAddTextActionListener != null) {
                    mOnAddTextActionListener.beforeTextChange();
                }

                gotoState(State.INPUT);
                break;
        }
    }

    @OnClick(R.id.add_text_done)
    public void onAddTextDone() {
        String text = mAddTextEditText.getText().toString();
        // Empty input is ignored: no callback fires and the field stays open for more typing.
        if (!TextUtils.isEmpty(text)) {
            if (mOnAddTextActionListener != null) {
                mOnAddTextActionListener.afterTextChange(text);
            }

            gotoState(State.INIT);
        }
    }

    public void reset() {
        gotoState(State.INIT);
    }

    private void gotoState(State state) {
        switch (state) {
            case INIT:
                mInitGroup.setVisibility(View.VISIBLE);
                mInputGroup.setVisibility(View.GONE);

                // Posted so it runs after the visibility change; the text is cleared here, after
                // afterTextChange has already received it.
                mAddTextEditText.post(() -> {
                    InputMethodManager im = (InputMethodManager) mAddTextEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (im != null) {
                        im.hideSoftInputFromWindow(mAddTextEditText.getWindowToken(), 0);
                    }

                    mAddTextEditText.setText("");
                });
                break;

            case INPUT:
                mInitGroup.setVisibility(View.GONE);
                mInputGroup.setVisibility(View.VISIBLE);

                // Deferred until after the field has been made visible, since focus and the
                // keyboard act on a shown view.
                mAddTextEditText.post(() -> {
                    mAddTextEditText.requestFocus();

                    InputMethodManager im = (InputMethodManager) mAddTextEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (im != null) {
                        im.showSoftInput(mAddTextEditText, 0);
                    }
                });
                break;
        }

        // Recorded last; onClick reads it to decide whether a row tap starts editing.
        mCurState = state;
    }

}
