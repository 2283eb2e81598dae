/*
 * Connects ResetPasswordFragment's fields to views in its inflated layout and sends clicks on the
 * forget-password view to the fragment's handler. unbind clears those fields and the listener, and
 * may run only once per binding.
 */
package com.ralderio.android.app.auth.password;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  /**
   * Holds the clicked view so unbind can remove its listener from that same view.
   */
  private View view7f080250;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has a different
    // type. The quoted text names the field in that error.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'onForgetPasswordClicked$app_release'");
    view7f080250 = view;
    // The debouncing listener ignores a quick second tap, so the handler runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPasswordClicked$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // target is cleared on the first unbind, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmail = null;
    target.mLoadingView = null;

    view7f080250.setOnClickListener(null);
    view7f080250 = null;
  }
}
