/*
 * Binds the credit card form's views into the fragment's fields and routes taps on the register
 * view to the fragment's register$app_release method, while unbind later clears those references.
 * The constructor must run on the UI thread after the layout holding these ids is inflated, and
 * unbind may be called only once.
 */
package com.ralderio.android.app.home.guard.payment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.app.protection.ExpiryDateEditText;
import com.ralderio.android.widget.LoadingView;

public final class GuardCreditCardFragment_ViewBinding implements Unbinder {
  private GuardCreditCardFragment target;

  /**
   * Kept so unbind can detach the click listener from the register view.
   */
  private View view;

  @UiThread
  public GuardCreditCardFragment_ViewBinding(final GuardCreditCardFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mCardHolderName = Utils.findRequiredViewAsType(source, R.id.cardHolderName, "field 'mCardHolderName'", EditText.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'mCardNumber'", EditText.class);
    target.mExpiry = Utils.findRequiredViewAsType(source, R.id.expiry, "field 'mExpiry'", ExpiryDateEditText.class);
    target.mCVV = Utils.findRequiredViewAsType(source, R.id.cvv, "field 'mCVV'", EditText.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.register, "method 'register$app_release'");
    this.view = view;
    // The debouncing listener suppresses rapid repeated taps, limiting duplicate register calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    GuardCreditCardFragment target = this.target;
    // A second unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardHolderName = null;
    target.mCardNumber = null;
    target.mExpiry = null;
    target.mCVV = null;
    target.mLoading = null;

    view.setOnClickListener(null);
    view = null;
  }
}
