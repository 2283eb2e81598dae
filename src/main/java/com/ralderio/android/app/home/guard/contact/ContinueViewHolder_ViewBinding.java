/*
 * Binds a ContinueViewHolder to its layout. The constructor looks up the required button view,
 * stores it in the holder's mButton field and sends debounced clicks to clickButton$app_release.
 * unbind clears the field and the listener, and it may run only once per binding.
 */
package com.ralderio.android.app.home.guard.contact;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ContinueViewHolder_ViewBinding implements Unbinder {
  private ContinueViewHolder target;

  private View view2131361909;

  public ContinueViewHolder_ViewBinding(final ContinueViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'clickButton$app_release'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", Button.class);
    view2131361909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ContinueViewHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;

    view2131361909.setOnClickListener(null);
    view2131361909 = null;
  }
}
