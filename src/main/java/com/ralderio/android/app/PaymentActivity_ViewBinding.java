/*
 * Finds the loading view and five text views, four of which only display values, and connects two
 * clickable views: the change-method text and the pay button. The constructor throws if any id is
 * missing or has the wrong type. unbind nulls all six activity fields and clears both listeners,
 * and a second call throws because target is already null.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

/**
 * ButterKnife binding for PaymentActivity. It fills the appointment and method fields and routes
 * the change-method and pay clicks.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View viewChangeMethod;

  private View viewPay;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mMethod = Utils.findRequiredViewAsType(source, R.id.method, "field 'mMethod'", TextView.class);
    target.mService = Utils.findRequiredViewAsType(source, R.id.service, "field 'mService'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", TextView.class);
    // change_method is both a field and a click target: one findRequiredView lookup is cast to
    // TextView for mChangeMethod and also gets the listener.
    view = Utils.findRequiredView(source, R.id.change_method, "field 'mChangeMethod' and method 'onChangeMethodClick'");
    target.mChangeMethod = Utils.castView(view, R.id.change_method, "field 'mChangeMethod'", TextView.class);
    viewChangeMethod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeMethodClick();
      }
    });
    // The pay button is not a field on the activity; only this binding holds it, for unbind.
    view = Utils.findRequiredView(source, R.id.pay, "method 'onPayClick'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mMethod = null;
    target.mService = null;
    target.mDate = null;
    target.mAmount = null;
    target.mChangeMethod = null;

    // Listeners are removed before the view fields are dropped, since these fields are the
    // binding's only handles to those views.
    viewChangeMethod.setOnClickListener(null);
    viewChangeMethod = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
