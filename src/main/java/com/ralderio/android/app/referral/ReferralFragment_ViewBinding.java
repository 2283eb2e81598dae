/*
 * Connects ReferralFragment to its layout with Butter Knife. The constructor looks up the loading
 * view and the back, email, SMS and more buttons in the source view. It attaches debounced click
 * handlers that call the fragment's methods. unbind() undoes all of this and may run only once per
 * binding.
 */
package com.ralderio.android.app.referral;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class ReferralFragment_ViewBinding implements Unbinder {
  private ReferralFragment target;

  /**
   * Each clicked view is kept so unbind() can remove its listener. In binding order, the four
   * fields hold the back, email, SMS and more views.
   */
  private View view7f0804cd;

  private View view7f0804d0;

  private View view7f0804d4;

  private View view7f0804d2;

  @UiThread
  public ReferralFragment_ViewBinding(final ReferralFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a LoadingView; the quoted text names the field in
    // that error.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.referral_loading, "field 'mLoading'", LoadingView.class);
    // The description string is used only in the exception message raised when the view cannot be
    // found.
    view = Utils.findRequiredView(source, R.id.referral_back, "method 'onBackClicked$app_release'");
    view7f0804cd = view;
    // Butter Knife's debouncing listeners share one enabled flag. If two of these buttons are
    // tapped within the same frame, only the first handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_email, "method 'onEmailClicked$app_release'");
    view7f0804d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEmailClicked$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_sms, "method 'onSmsClicked$app_release'");
    view7f0804d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSmsClicked$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_more, "method 'onMoreClicked$app_release'");
    view7f0804d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMoreClicked$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralFragment target = this.target;
    // A second call fails fast rather than touching views whose references are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the "already cleared" check above trips even if later steps
    // throw.
    this.target = null;

    target.mLoading = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the fragment alive.
    view7f0804cd.setOnClickListener(null);
    view7f0804cd = null;
    view7f0804d0.setOnClickListener(null);
    view7f0804d0 = null;
    view7f0804d4.setOnClickListener(null);
    view7f0804d4 = null;
    view7f0804d2.setOnClickListener(null);
    view7f0804d2 = null;
  }
}
