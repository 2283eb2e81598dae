/*
 * Binds the four passcode entry boxes of a PasscodeInputFragment from its inflated view and clears
 * them again on unbind. The constructor needs the view to exist already, and unbind may run only
 * once afterwards because a second call throws.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.app.safe.setup.AutoSelectEditText;

public final class PasscodeInputFragment_ViewBinding implements Unbinder {
  private PasscodeInputFragment target;

  public PasscodeInputFragment_ViewBinding(PasscodeInputFragment target, View source) {
    this.target = target;

    // Each id must resolve to an AutoSelectEditText or the lookup throws. The list keeps the block
    // order 1 to 4.
    target.numberBlocks = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.passcodeBlock1, "field 'numberBlocks'", AutoSelectEditText.class), Utils.findRequiredViewAsType(source, R.id.passcodeBlock2, "field 'numberBlocks'", AutoSelectEditText.class), Utils.findRequiredViewAsType(source, R.id.passcodeBlock3, "field 'numberBlocks'", AutoSelectEditText.class), Utils.findRequiredViewAsType(source, R.id.passcodeBlock4, "field 'numberBlocks'", AutoSelectEditText.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    PasscodeInputFragment target = this.target;
    // Clearing target before the fields marks this binding as spent, so a repeated unbind fails at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberBlocks = null;
  }
}
