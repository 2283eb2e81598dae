/*
 * Binds ActivateButtonFragment's views with Butter Knife. The constructor finds the title, the
 * blink image and its hint in source, stores them on the fragment, and wires the continue view to
 * call next$app_release. unbind clears these references and may run only once per instance.
 */
package com.ralderio.android.app.panic.setup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ActivateButtonFragment_ViewBinding implements Unbinder {
  private ActivateButtonFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the continue view.
   */
  private View view7f080166;

  public ActivateButtonFragment_ViewBinding(final ActivateButtonFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBlink = Utils.findRequiredViewAsType(source, R.id.blink, "field 'mBlink'", ImageView.class);
    target.mBlinkHint = Utils.findRequiredViewAsType(source, R.id.blinkHint, "field 'mBlinkHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_, "method 'next$app_release'");
    view7f080166 = view;
    // DebouncingOnClickListener drops clicks that arrive before its debounce resets, so a quick
    // double tap calls next$app_release only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ActivateButtonFragment target = this.target;
    // A second unbind throws here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBlink = null;
    target.mBlinkHint = null;

    // Removing the listener stops the view from referring back to the fragment once bindings are
    // cleared.
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
