/*
 * Binds the serial number screen's views into an EnterSerialNumberFragment. The constructor looks
 * up the continue button and wires its click to onClickContinue$app_release. It also gathers eight
 * serial number input blocks into a list in order. unbind clears the fields and the click
 * listener. Each lookup throws at once if a view is missing or of the wrong type.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.app.safe.setup.AutoSelectEditText;

public final class EnterSerialNumberFragment_ViewBinding implements Unbinder {
  private EnterSerialNumberFragment target;

  /**
   * Kept after binding so unbind can detach the click listener from the same view.
   */
  private View continueView;

  @UiThread
  public EnterSerialNumberFragment_ViewBinding(final EnterSerialNumberFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.continue_, "field 'mContinue' and method 'onClickContinue$app_release'");
    target.mContinue = Utils.castView(view, R.id.continue_, "field 'mContinue'", Button.class);
    continueView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable, posted after the
    // last handled click, has run. A quick double tap therefore calls onClickContinue$app_release
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue$app_release();
      }
    });
    // The list follows the order of the eight block IDs. Each lookup throws instead of returning
    // null, so the filtered list always holds all eight blocks.
    target.numberBlocks = Utils.listFilteringNull(Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block1, "field 'numberBlocks'", AutoSelectEditText.class), Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block2, "field 'numberBlocks'", AutoSelectEditText.class), Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block3, "field 'numberBlocks'", AutoSelectEditText.class), Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block4, "field 'numberBlocks'", AutoSelectEditText.class), Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block5, "field 'numberBlocks'", AutoSelectEditText.class), Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block6, "field 'numberBlocks'", AutoSelectEditText.class), Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block7, "field 'numberBlocks'", AutoSelectEditText.class), Utils.<AutoSelectEditText>findRequiredViewAsType(source, R.id.serial_number_block8, "field 'numberBlocks'", AutoSelectEditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterSerialNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContinue = null;
    target.numberBlocks = null;

    // Detaching the listener drops the anonymous class's reference to the fragment. Without it,
    // the view would keep the fragment reachable after unbind.
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
