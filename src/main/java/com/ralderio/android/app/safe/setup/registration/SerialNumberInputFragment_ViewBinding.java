/*
 * Gathers the eight serial number input fields of a SerialNumberInputFragment into one list,
 * ordered block1 through block8. No listeners are set, so binding is a single assignment and
 * unbinding a single clear. A second unbind throws, because the target is already null.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.app.safe.setup.AutoSelectEditText;

public final class SerialNumberInputFragment_ViewBinding implements Unbinder {
  private SerialNumberInputFragment target;

  @UiThread
  public SerialNumberInputFragment_ViewBinding(SerialNumberInputFragment target, View source) {
    this.target = target;

    // The list order follows the argument order, so index 0 is block1 and index 7 is block8, and
    // any code reading the list by index relies on this. Each required lookup throws rather than
    // returning null when a view is missing. listFilteringNull therefore has nothing to drop, and
    // the list holds all eight blocks.
    target.numberBlocks = Utils.listFilteringNull(
      Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block1, "field 'numberBlocks'", AutoSelectEditText.class),
      Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block2, "field 'numberBlocks'", AutoSelectEditText.class),
      Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block3, "field 'numberBlocks'", AutoSelectEditText.class),
      Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block4, "field 'numberBlocks'", AutoSelectEditText.class),
      Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block5, "field 'numberBlocks'", AutoSelectEditText.class),
      Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block6, "field 'numberBlocks'", AutoSelectEditText.class),
      Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block7, "field 'numberBlocks'", AutoSelectEditText.class),
      Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block8, "field 'numberBlocks'", AutoSelectEditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SerialNumberInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the list reference is cleared, and the edit texts themselves stay with the view
    // hierarchy.
    target.numberBlocks = null;
  }
}
