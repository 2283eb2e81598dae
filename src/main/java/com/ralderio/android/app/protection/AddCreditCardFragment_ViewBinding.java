/*
 * Binds the card form onto AddCreditCardFragment fields: holder name, card number, expiry, CVV, a
 * months label, plus and subtract controls, and a loading view. It also wires two debounced
 * buttons, one calling payWithRememberedCard$app_release and one calling payNow$app_release. A
 * missing id or a wrong view class makes the constructor throw. unbind nulls all eight fields,
 * detaches both listeners, and throws if the bindings were already cleared.
 */
package com.ralderio.android.app.protection;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class AddCreditCardFragment_ViewBinding implements Unbinder {
  private AddCreditCardFragment target;

  /**
   * Holds the remembered-card button so that unbind can remove its listener. The next field does
   * the same for the pay-now button.
   */
  private View view7f080455;

  private View view7f080454;

  public AddCreditCardFragment_ViewBinding(final AddCreditCardFragment target, View source) {
    this.target = target;

    View view;
    target.mCardHolderName = Utils.findRequiredViewAsType(source, R.id.cardHolderName, "field 'mCardHolderName'", EditText.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'mCardNumber'", EditText.class);
    target.mExpiry = Utils.findRequiredViewAsType(source, R.id.expiry, "field 'mExpiry'", ExpiryDateEditText.class);
    target.mCVV = Utils.findRequiredViewAsType(source, R.id.cvv, "field 'mCVV'", EditText.class);
    target.mMonths = Utils.findRequiredViewAsType(source, R.id.months, "field 'mMonths'", TextView.class);
    // Plus and subtract are bound as plain View with no type check, so any view class at those ids
    // is accepted.
    target.mPlus = Utils.findRequiredView(source, R.id.plus, "field 'mPlus'");
    target.mSubtract = Utils.findRequiredView(source, R.id.subtract, "field 'mSubtract'");
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.payWithRememberedCard, "method 'payWithRememberedCard$app_release'");
    view7f080455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payWithRememberedCard$app_release();
      }
    });
    // The shared local is reassigned here. The first button's view was already stored in its own
    // field, so its listener and its later unbinding are unaffected.
    view = Utils.findRequiredView(source, R.id.payNow, "method 'payNow$app_release'");
    view7f080454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payNow$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    AddCreditCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardHolderName = null;
    target.mCardNumber = null;
    target.mExpiry = null;
    target.mCVV = null;
    target.mMonths = null;
    target.mPlus = null;
    target.mSubtract = null;
    target.mLoading = null;

    view7f080455.setOnClickListener(null);
    view7f080455 = null;
    view7f080454.setOnClickListener(null);
    view7f080454 = null;
  }
}
