/*
 * Binds CreditCardActivity's card widget, toolbar and progress view, and routes taps on the save
 * button to onSaveCreditCard. unbind reverses this once, clearing the fields and the listener.
 */
package com.ralderio.android.app.alarmmonitor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.stripe.android.view.CardMultilineWidget;

public class CreditCardActivity_ViewBinding implements Unbinder {
  private CreditCardActivity target;

  private View mSaveView;

  @UiThread
  public CreditCardActivity_ViewBinding(CreditCardActivity target) {
    // With no source given, the lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardActivity_ViewBinding(final CreditCardActivity target, View source) {
    this.target = target;

    target.cardInput = Utils.findRequiredViewAsType(source, R.id.credit_card_input, "field 'cardInput'", CardMultilineWidget.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgress = Utils.findRequiredView(source, R.id.credit_card_save_progress, "field 'mProgress'");
    View view;
    // The save button is bound only for its click handler, not to a field, so it is kept here for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.credit_card_save, "method 'onSaveCreditCard'");
    mSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveCreditCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardActivity target = this.target;
    // Calling unbind again throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardInput = null;
    target.mToolbar = null;
    target.mProgress = null;

    mSaveView.setOnClickListener(null);
    mSaveView = null;
  }
}
