package com.ralderio.android.app.virtual.setup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

/**
 * Binds views and click handlers when constructed and releases them in unbind(), which may run
 * only once.
 */
public final class ConnectADTFragment_ViewBinding implements Unbinder {
  private ConnectADTFragment target;

  private View view7f080166;

  private View view7f0a00a8;

  public ConnectADTFragment_ViewBinding(final ConnectADTFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException here, while the screen
    // is still being built.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.connectEmail, "field 'mEmail'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.continue_, "field 'mContinue' and method 'onContinue$app_release'");
    target.mContinue = Utils.castView(view, R.id.continue_, "field 'mContinue'", Button.class);
    // Kept so unbind() can detach the listener. The fragment field alone is not enough once it has
    // been nulled.
    view7f080166 = view;
    // Debouncing ignores further clicks until the first one has been handled, so a double tap
    // calls onContinue only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue$app_release();
      }
    });
    // Only a listener is bound for this id. No fragment field holds this view.
    view = Utils.findRequiredView(source, R.id.adtApp, "method 'adtApp$app_release'");
    view7f0a00a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adtApp$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ConnectADTFragment target = this.target;
    // A second unbind() throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEmail = null;
    target.mContinue = null;

    view7f080166.setOnClickListener(null);
    view7f080166 = null;
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
  }
}
