/*
 * Binds a ChooseCreditCardFragment to its layout with Butterknife. The constructor stores six
 * views in the fragment's fields and wires debounced clicks on payNow and addNewCard to fragment
 * methods. unbind reverses both steps and may be called only once.
 */
package com.ralderio.android.app.protection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class ChooseCreditCardFragment_ViewBinding implements Unbinder {
  private ChooseCreditCardFragment target;

  /**
   * These two views are held only so unbind can detach their listeners, and neither gets a field
   * in the fragment.
   */
  private View view7f080454;

  private View view7f080070;

  public ChooseCreditCardFragment_ViewBinding(final ChooseCreditCardFragment target, View source) {
    this.target = target;

    View view;
    target.mCreditCards = Utils.findRequiredViewAsType(source, R.id.creditCards, "field 'mCreditCards'", RecyclerView.class);
    target.mMonths = Utils.findRequiredViewAsType(source, R.id.months, "field 'mMonths'", TextView.class);
    // These two views are stored as plain View with no type check, but the lookup still throws if
    // the id is missing.
    target.mPlus = Utils.findRequiredView(source, R.id.plus, "field 'mPlus'");
    target.mSubtract = Utils.findRequiredView(source, R.id.subtract, "field 'mSubtract'");
    target.mPleaseAddNewCard = Utils.findRequiredViewAsType(source, R.id.pleaseAddNewCard, "field 'mPleaseAddNewCard'", TextView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.payNow, "method 'payNow$app_release'");
    view7f080454 = view;
    // The listener is debounced, so a quick second tap is dropped, and it captures target until
    // unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payNow$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewCard, "method 'addNewCard$app_release'");
    view7f080070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewCard$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCreditCardFragment target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreditCards = null;
    target.mMonths = null;
    target.mPlus = null;
    target.mSubtract = null;
    target.mPleaseAddNewCard = null;
    target.mLoading = null;

    // The listeners are removed first so the views stop referencing the fragment, and then the
    // view fields are released.
    view7f080454.setOnClickListener(null);
    view7f080454 = null;
    view7f080070.setOnClickListener(null);
    view7f080070 = null;
  }
}
