/*
 * Binds the account form's property name, address, city, province, postal code, home phone and
 * language inputs, plus a loading view, onto AccountFragment fields, and sends debounced taps on
 * the continue view to onContinue$app_release. Each lookup throws if the id is missing or the view
 * has the wrong class, so the layout must contain all nine views. unbind clears all eight fields
 * and the listener, and may run only once.
 */
package com.ralderio.android.app.protection;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.ClickToSelectEditText;
import com.ralderio.android.widget.LoadingView;

public final class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  private View view7f080166;

  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    target.mPropertyName = Utils.findRequiredViewAsType(source, R.id.propertyName, "field 'mPropertyName'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", EditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", EditText.class);
    // The state and language inputs use ClickToSelectEditText, so those layout entries must be
    // that class or a subclass for the cast to pass.
    target.mState = Utils.findRequiredViewAsType(source, R.id.province, "field 'mState'", ClickToSelectEditText.class);
    target.mPostalCode = Utils.findRequiredViewAsType(source, R.id.postal, "field 'mPostalCode'", EditText.class);
    target.mHomePhone = Utils.findRequiredViewAsType(source, R.id.homePhone, "field 'mHomePhone'", EditText.class);
    target.mLanguage = Utils.findRequiredViewAsType(source, R.id.language, "field 'mLanguage'", ClickToSelectEditText.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.continue_, "method 'onContinue$app_release'");
    view7f080166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local before nulling it keeps access to the fragment while its view
    // fields are cleared.
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPropertyName = null;
    target.mAddress = null;
    target.mCity = null;
    target.mState = null;
    target.mPostalCode = null;
    target.mHomePhone = null;
    target.mLanguage = null;
    target.mLoading = null;

    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
