/*
 * View holder that shows a UserCode in three edit fields; subclasses may change editing through
 * disableEdit.
 */
package com.ralderio.android.viewholder;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;
import com.ralderio.android.net.model.UserCode;

/**
 * Binds this holder's annotated views to itemView; setUserCode shows the code's number and names.
 */
public abstract class UserCodeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.viewholder_user_code_number)
    EditText mUserCodeNumber;

    @BindView(R.id.viewholder_user_code_firstname)
    EditText mUserCodeFirstName;

    @BindView(R.id.viewholder_user_code_lastname)
    EditText mUserCodeLastName;

    public UserCodeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Expects a non-null info and views already bound by the constructor. Each call overwrites all
     * three fields with the code, first name and last name.
     */
    public void setUserCode(UserCode info) {
        mUserCodeNumber.setText(info.getCode());
        mUserCodeFirstName.setText(info.getFirstname());
        mUserCodeLastName.setText(info.getLastname());
    }

    /**
     * Empty here, so calling it on a subclass that does not override it changes nothing.
     */
    public void disableEdit() {
    }
}
