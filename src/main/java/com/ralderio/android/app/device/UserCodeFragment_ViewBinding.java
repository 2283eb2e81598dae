/*
 * Assigns three required views of the user-code screen to the fragment's fields and clears them on
 * unbind. mUserCodes and mLoading are type-checked as RecyclerView and LoadingView, while mAction
 * is kept as a plain View. unbind copies target to a local before nulling the binding's reference,
 * and throws if called a second time.
 */
package com.ralderio.android.app.device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class UserCodeFragment_ViewBinding implements Unbinder {
  private UserCodeFragment target;

  @UiThread
  public UserCodeFragment_ViewBinding(UserCodeFragment target, View source) {
    this.target = target;

    target.mAction = Utils.findRequiredView(source, R.id.action, "field 'mAction'");
    // findRequiredViewAsType throws IllegalStateException if the view is missing or is not of the
    // requested class.
    target.mUserCodes = Utils.findRequiredViewAsType(source, R.id.userCodes, "field 'mUserCodes'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after this.target has been set to null.
    UserCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAction = null;
    target.mUserCodes = null;
    target.mLoading = null;
  }
}
