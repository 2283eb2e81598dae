/*
 * Connects a SuccessFragment to its inflated layout. The constructor looks up the title text view
 * and stores it in the fragment, then routes clicks on the continue button to next$app_release
 * through a debouncing listener. unbind reverses both steps and may run only once; a second call
 * throws.
 */
package com.ralderio.android.app.panic.setup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class SuccessFragment_ViewBinding implements Unbinder {
  private SuccessFragment target;

  /**
   * Continue button, kept so unbind can detach its click listener.
   */
  private View view7f080166;

  public SuccessFragment_ViewBinding(final SuccessFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Throws if the layout lacks the view, naming the field or method it was meant for in the
    // message.
    view = Utils.findRequiredView(source, R.id.continue_, "method 'next$app_release'");
    view7f080166 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so
    // next$app_release is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.next$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    SuccessFragment target = this.target;
    // A null target marks bindings that are already cleared, which makes a second unbind fail
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // Removing the listener keeps a surviving button from calling into the fragment after
    // unbinding.
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
