package com.ralderio.android.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralderio.android.net.model.UserCode;

/**
 * Binds this holder's annotated views to itemView; both hooks below are empty here.
 */
public abstract class UserCodeViewHolder extends RecyclerView.ViewHolder {

    public UserCodeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setUserCode(UserCode info) {
    }

    public void disableEdit() {
    }
}
