/*
 * Binds EnterNumberFragment's fields to views found in its inflated layout and routes clicks on
 * the continue button to onContinuePressed. The constructor fills the title, text, group and
 * block-list fields. unbind reverses that by nulling the fields and detaching the click listener,
 * and it may be called only once.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.app.safe.setup.AutoSelectEditText;

public class EnterNumberFragment_ViewBinding implements Unbinder {
  private EnterNumberFragment target;

  /**
   * Keeps the continue button view so unbind can remove the listener set on it.
   */
  private View view2131624519;

  @UiThread
  public EnterNumberFragment_ViewBinding(final EnterNumberFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the layout lacks the view or it has the wrong type.
    // This ensures the fragment's fields are non-null after binding.
    target.manualTitle = Utils.findRequiredViewAsType(source, R.id.enter_serial_title, "field 'manualTitle'", TextView.class);
    target.manualText = Utils.findRequiredViewAsType(source, R.id.enter_serial_text, "field 'manualText'", TextView.class);
    target.serialBlocksGroup = Utils.findRequiredViewAsType(source, R.id.serial_block_group, "field 'serialBlocksGroup'", Group.class);
    target.activationBlocksGroup = Utils.findRequiredViewAsType(source, R.id.activation_block_group, "field 'activationBlocksGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.enter_serial_continue, "method 'onContinuePressed'");
    view2131624519 = view;
    // The debouncing listener drops a click that arrives too soon after an earlier one, so rapid
    // taps do not call onContinuePressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinuePressed();
      }
    });
    // Blocks are listed in numeric order, and the fragment's focus moves and string building
    // depend on that order. Since each lookup is required, no null is left to filter out, and the
    // list holds all eight.
    target.serialBlocks = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.serial_number_block1, "field 'serialBlocks'", AutoSelectEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.serial_number_block2, "field 'serialBlocks'", AutoSelectEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.serial_number_block3, "field 'serialBlocks'", AutoSelectEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.serial_number_block4, "field 'serialBlocks'", AutoSelectEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.serial_number_block5, "field 'serialBlocks'", AutoSelectEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.serial_number_block6, "field 'serialBlocks'", AutoSelectEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.serial_number_block7, "field 'serialBlocks'", AutoSelectEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.serial_number_block8, "field 'serialBlocks'", AutoSelectEditText.class));
    target.activationBlocks = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.activation_code_block1, "field 'activationBlocks'", AutoSelectEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activation_code_block2, "field 'activationBlocks'", AutoSelectEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activation_code_block3, "field 'activationBlocks'", AutoSelectEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activation_code_block4, "field 'activationBlocks'", AutoSelectEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activation_code_block5, "field 'activationBlocks'", AutoSelectEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.activation_code_block6, "field 'activationBlocks'", AutoSelectEditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterNumberFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields on a
    // fragment that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manualTitle = null;
    target.manualText = null;
    target.serialBlocksGroup = null;
    target.activationBlocksGroup = null;
    target.serialBlocks = null;
    target.activationBlocks = null;

    // Removing the listener stops the button, if it outlives this binding, from calling back into
    // the fragment.
    view2131624519.setOnClickListener(null);
    view2131624519 = null;
  }
}
