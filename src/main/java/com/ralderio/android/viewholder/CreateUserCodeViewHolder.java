/*
 * Adds a create mode to the user-code row. Tapping the create text shows the create group, and the
 * confirm button checks the number, first name and last name fields before passing them as strings
 * to the listener given to the constructor. The number field offers the choices 1 through 40, and
 * reset hides the create group and shows the create text again.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.utils.NumberUtils;
import com.ralderio.android.utils.StringUtils;
import com.ralderio.android.widget.ClickToSelectEditText;

import java.util.ArrayList;
import java.util.List;

public class CreateUserCodeViewHolder extends UserCodeViewHolder {
    private enum State {
        INIT,
        CREATE,
    }

    @FunctionalInterface
    public interface OnCreateUserCodeConfirmedListener {
        void onCreateUserCode(String code, String firstName, String lastName);
    }

    @BindView(R.id.user_code_create_group)
    Group mCreateUserCodeGroup;

    @BindView(R.id.user_code_create_text)
    TextView mCreateUserCodeText;

    private State mState = State.INIT;
    /**
     * Required at construction and never replaced, so onConfirmCreate calls it without a null
     * check.
     */
    private final OnCreateUserCodeConfirmedListener mListener;

    public CreateUserCodeViewHolder(View itemView, @NonNull OnCreateUserCodeConfirmedListener listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        // Only switches into CREATE; leaving that mode happens through reset.
        mCreateUserCodeText.setOnClickListener(v -> setState(State.CREATE));

        mListener = listener;

        // Selectable user code slots 1 to 40
        List<String> userCodesList = new ArrayList<>();
        for (int i=1;i<=40;i++){
            userCodesList.add(Integer.toString(i));
        }


        ((ClickToSelectEditText) mUserCodeNumber).setItems(userCodesList);
    }

    public void reset() {
        setState(State.INIT);
    }

    @OnClick(R.id.user_code_create_confirm)
    public void onConfirmCreate() {
        // Nothing is sent when any field fails, and the errors set during validation stay on the
        // fields. A successful confirm leaves the create group open.
        if (validateInput()) {
            String code = mUserCodeNumber.getText().toString();
            String firstName = mUserCodeFirstName.getText().toString();
            String lastName = mUserCodeLastName.getText().toString();
            mListener.onCreateUserCode(code, firstName, lastName);
        }
    }

    @MainThread
    protected void setState(@NonNull State state) {
        // The two views are always opposites: the group is visible only in CREATE and the prompt
        // text only in INIT.
        mCreateUserCodeGroup.setVisibility(state == State.CREATE ? View.VISIBLE : View.GONE);
        mCreateUserCodeText.setVisibility(state == State.INIT ? View.VISIBLE : View.GONE);

        mState = state;
    }

    private boolean validateInput() {
        boolean validated = true;

        // Every check runs even after an earlier one fails, so all three fields can show errors at
        // once. A code that StringUtils finds blank or NumberUtils finds non-integer gets the
        // empty-code message.
        String code = mUserCodeNumber.getText().toString();
        if (StringUtils.isEmptyOrWhiteSpace(code) || !NumberUtils.isInteger(code)) {
            mUserCodeNumber.setError(mUserCodeNumber.getContext().getString(R.string.user_code_error_empty_code));
            validated = false;
        }

        String firstName = mUserCodeFirstName.getText().toString();
        if (StringUtils.isEmptyOrWhiteSpace(firstName)) {
            mUserCodeFirstName.setError(mUserCodeFirstName.getContext().getString(R.string.user_code_error_empty_firstname));
            validated = false;
        }

        String lastName = mUserCodeLastName.getText().toString();
        if (StringUtils.isEmptyOrWhiteSpace(lastName)) {
            mUserCodeLastName.setError(mUserCodeLastName.getContext().getString(R.string.user_code_error_empty_lastname));
            validated = false;
        }

        return validated;
    }
}
