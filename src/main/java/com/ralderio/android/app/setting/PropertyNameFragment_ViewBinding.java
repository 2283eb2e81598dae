/*
 * Connects a PropertyNameFragment to its layout. The constructor stores the homeName EditText in
 * the fragment and sends debounced clicks on the save view to save$app_release. It keeps that view
 * so unbind can detach the listener. unbind clears the field and the listener once, and a second
 * call throws IllegalStateException.
 */
package com.ralderio.android.app.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class PropertyNameFragment_ViewBinding implements Unbinder {
  private PropertyNameFragment target;

  private View view7f080512;

  public PropertyNameFragment_ViewBinding(final PropertyNameFragment target, View source) {
    this.target = target;

    View view;
    target.mHomeName = Utils.findRequiredViewAsType(source, R.id.homeName, "field 'mHomeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'save$app_release'");
    view7f080512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    PropertyNameFragment target = this.target;
    // Setting target to null before clearing the field marks the binding as used, so a repeat
    // unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeName = null;

    // The anonymous listener captures target, so it is removed so the save view no longer refers
    // to the fragment.
    view7f080512.setOnClickListener(null);
    view7f080512 = null;
  }
}
