/*
 * Connects an AccountActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches click listeners that forward to the activity's
 * handler methods. unbind reverses all of this. The three clickable views are kept in fields so
 * unbind can detach their listeners. A binding can be unbound once; a second call finds target
 * null and throws.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View backView;

  private View changePasswordView;

  private View changePhoneView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // The window's decor view is used as the search root so any view in the content hierarchy can
    // be found. That means this form only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type. The quoted string
    // names the field or method in the error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.account_firstname, "field 'mFirstName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.account_lastname, "field 'mLastName'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.account_email, "field 'mEmail'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.account_phone, "field 'mPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.account_back, "method 'onBackPressed'");
    backView = view;
    // The debouncing listener ignores repeat clicks until its re-enable task runs on the main
    // thread. A double tap therefore starts one activity, or calls onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_change_password, "method 'onChangePasswordClick'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_change_phone, "method 'onChangePhoneNumberClick'");
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePhoneNumberClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // target is nulled first, so a repeated unbind fails here instead of on the already-null view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mFirstName = null;
    target.mLastName = null;
    target.mEmail = null;
    target.mPhone = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
  }
}
