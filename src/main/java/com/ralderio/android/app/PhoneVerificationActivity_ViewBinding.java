/*
 * Binds the phone verification screen's views into the activity's fields and sends taps on the
 * countdown text and the verify button to the activity's request-code and verify handlers. Either
 * constructor looks up each view once under a root view and keeps the two clickable ones so that
 * unbind can detach their listeners. Unbind then clears the activity's view fields and may run
 * only once.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public class PhoneVerificationActivity_ViewBinding implements Unbinder {
  private PhoneVerificationActivity target;

  private View view2131624101;

  private View view2131624259;

  @UiThread
  public PhoneVerificationActivity_ViewBinding(PhoneVerificationActivity target) {
    // With no root given, lookups start from the window's decor view, so the layout must already
    // be set on the activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneVerificationActivity_ViewBinding(final PhoneVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", EditText.class);
    // One lookup serves both the mCountDown field and its click handler. findRequiredView fails
    // with this description if the id is missing, and castView fails if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.count_down, "field 'mCountDown' and method 'onRequestCode'");
    target.mCountDown = Utils.castView(view, R.id.count_down, "field 'mCountDown'", TextView.class);
    view2131624101 = view;
    // The debouncing listener suppresses a repeat tap that arrives right after one was handled, so
    // a quick double tap runs onRequestCode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.verify, "field 'mVerify' and method 'onVerifyClick'");
    target.mVerify = Utils.castView(view, R.id.verify, "field 'mVerify'", Button.class);
    view2131624259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClick();
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneVerificationActivity target = this.target;
    // A second unbind throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPhone = null;
    target.mCode = null;
    target.mCountDown = null;
    target.mVerify = null;
    target.mLoadingView = null;

    view2131624101.setOnClickListener(null);
    view2131624101 = null;
    view2131624259.setOnClickListener(null);
    view2131624259 = null;
  }
}
