/*
 * Extends the user code row with a delete control. It remembers the code last shown and, on a
 * delete click, passes that code's id to the listener given at construction. The delete view is
 * shown only when editing is allowed.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.net.model.UserCode;

public class UserCodeInfoViewHolder extends UserCodeViewHolder {
  private final OnRemoveUserCodeListener mOnRemoveUserCodeListener;
  private UserCode mUserCode;

  @BindView(R.id.user_code_delete) View mDelete;

  public UserCodeInfoViewHolder(View itemView, boolean shallAllowEditing,
      @NonNull OnRemoveUserCodeListener listener) {
    super(itemView);
    mOnRemoveUserCodeListener = listener;
    ButterKnife.bind(this, itemView);
    mDelete.setVisibility(shallAllowEditing ? View.VISIBLE : View.GONE);
  }

  @Override public void setUserCode(UserCode userCode) {
    mUserCode = userCode;
    super.setUserCode(userCode);
  }

  @OnClick(R.id.user_code_delete) public void onDeleteUserCodeClicked() {
    // setUserCode must run before any click, since mUserCode is read without a null check.
    mOnRemoveUserCodeListener.onRemoveUserCode(mUserCode.getId());
  }

  @FunctionalInterface
  public interface OnRemoveUserCodeListener {
    void onRemoveUserCode(int userCodeId);
  }
}
