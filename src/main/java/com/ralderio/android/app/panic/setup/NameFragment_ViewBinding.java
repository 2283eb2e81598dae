/*
 * Connects NameFragment to its layout. The constructor looks up the title and device-name views,
 * failing with the quoted field name if either is missing, and routes clicks on the next button to
 * the fragment through a listener that drops rapid repeat clicks. unbind undoes this exactly once.
 */
package com.ralderio.android.app.panic.setup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NameFragment_ViewBinding implements Unbinder {
  private NameFragment target;

  private View view7f0a0292;

  public NameFragment_ViewBinding(final NameFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'mDeviceName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_button, "method 'next$app_release'");
    view7f0a0292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    NameFragment target = this.target;
    // The target is copied and then nulled before anything is cleared, so a second unbind throws
    // here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDeviceName = null;

    // Removing the listener stops the button from keeping a reference to the fragment after
    // unbinding.
    view7f0a0292.setOnClickListener(null);
    view7f0a0292 = null;
  }
}
