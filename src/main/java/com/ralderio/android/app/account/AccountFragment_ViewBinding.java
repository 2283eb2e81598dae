/*
 * Connects an AccountFragment to its inflated layout through ButterKnife. The constructor finds
 * four TextViews for name, email and phone and assigns them into the fragment. It also finds three
 * clickable views and points each one at a fragment callback. It keeps those clickable views in
 * fields so that unbind can remove their listeners and drop every reference to the fragment and
 * its views once the view hierarchy is gone.
 */
package com.ralderio.android.app.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  private View accountBackView;

  private View changePasswordView;

  private View accountChangePhoneView;

  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // type. The quoted string only names the field in that error message.
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.firstname, "field 'mFirstName'", TextView.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'mLastName'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.account_back, "method 'onBackClicked$app_release'");
    accountBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs the callback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password, "method 'onChangePasswordClicked$app_release'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePasswordClicked$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_change_phone, "method 'onChangePhoneClicked$app_release'");
    accountChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePhoneClicked$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind throws, because the first call clears target. Each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstName = null;
    target.mLastName = null;
    target.mEmail = null;
    target.mPhone = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture the fragment and would otherwise keep it reachable from the views.
    accountBackView.setOnClickListener(null);
    accountBackView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    accountChangePhoneView.setOnClickListener(null);
    accountChangePhoneView = null;
  }
}
