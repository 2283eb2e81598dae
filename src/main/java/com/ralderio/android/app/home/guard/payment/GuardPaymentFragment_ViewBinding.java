/*
 * Binds the payment screen's card list, loading indicator and empty-list prompt into the fragment,
 * and wires two tappable views: register calls register$app_release and addANewCard calls
 * addNewCard$app_release. unbind clears the fields and both listeners, and may run only once.
 */
package com.ralderio.android.app.home.guard.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class GuardPaymentFragment_ViewBinding implements Unbinder {
  private GuardPaymentFragment target;

  private View view;

  /**
   * Holds the add-card view so unbind can detach its listener, while view holds the register view.
   */
  private View view2;

  @UiThread
  public GuardPaymentFragment_ViewBinding(final GuardPaymentFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has a different type, naming the field in
    // the message.
    target.mCreditCards = Utils.findRequiredViewAsType(source, R.id.creditCards, "field 'mCreditCards'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingView'", LoadingView.class);
    target.mPleaseAddNewCard = Utils.findRequiredViewAsType(source, R.id.pleaseAddNewCard, "field 'mPleaseAddNewCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register, "method 'register$app_release'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register$app_release();
      }
    });
    // The local view variable is reused for the second lookup, and view2 keeps this one
    // separately.
    view = Utils.findRequiredView(source, R.id.addANewCard, "method 'addNewCard$app_release'");
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewCard$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    GuardPaymentFragment target = this.target;
    // Calling unbind twice throws here instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreditCards = null;
    target.mLoadingView = null;
    target.mPleaseAddNewCard = null;

    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
