/*
 * Binds the radio button and method label of a ChangePaymentViewHolder by id, throwing if either
 * is missing or has another type; unbind clears both fields.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class ChangePaymentViewHolder_ViewBinding implements Unbinder {
  private ChangePaymentViewHolder target;

  @UiThread
  public ChangePaymentViewHolder_ViewBinding(ChangePaymentViewHolder target, View source) {
    this.target = target;

    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadioButton'", RadioButton.class);
    target.mMethod = Utils.findRequiredViewAsType(source, R.id.method, "field 'mMethod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePaymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so any later unbind finds null and
    // throws IllegalStateException instead of running again.
    this.target = null;

    target.mRadioButton = null;
    target.mMethod = null;
  }
}
