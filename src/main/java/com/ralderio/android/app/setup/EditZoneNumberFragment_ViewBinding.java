/*
 * Assigns EditZoneNumberFragment's zone number input from the inflated view and clears it in
 * unbind. The input is a required view, so a layout without it fails at bind time. unbind may run
 * only once; a second call throws.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class EditZoneNumberFragment_ViewBinding implements Unbinder {
  private EditZoneNumberFragment target;

  @UiThread
  public EditZoneNumberFragment_ViewBinding(EditZoneNumberFragment target, View source) {
    this.target = target;

    target.mZoneNumberInput = Utils.findRequiredViewAsType(source, R.id.zone_number, "field 'mZoneNumberInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditZoneNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZoneNumberInput = null;
  }
}
