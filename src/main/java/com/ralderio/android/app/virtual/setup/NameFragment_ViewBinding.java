/*
 * Binds the title TextView and the deviceName EditText of NameFragment, and routes clicks on the
 * continue view to onContinue through a debouncing listener. The constructor does all lookups and
 * fails on a missing or mistyped view. unbind clears the two fields and the listener, and may run
 * only once.
 */
package com.ralderio.android.app.virtual.setup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NameFragment_ViewBinding implements Unbinder {
  private NameFragment target;

  /**
   * The continue view, held only so unbind can detach its listener.
   */
  private View view7f080166;

  public NameFragment_ViewBinding(final NameFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Typed as EditText, so a layout that uses another widget type for deviceName fails here at
    // bind time.
    target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'mDeviceName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.continue_, "method 'onContinue$app_release'");
    view7f080166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    NameFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDeviceName = null;

    // Detaching the listener releases the anonymous listener's hold on the fragment.
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
