/*
 * Connects a GuardAddressFragment to its inflated layout. The constructor finds six address fields
 * by id, casts them to their expected types, and wires the continue_ view so a click calls
 * onContinue$app_release. unbind reverses all of this, so the fragment stops holding views after
 * teardown.
 */
package com.ralderio.android.app.home.guard;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.ClickToSelectEditText;

public final class GuardAddressFragment_ViewBinding implements Unbinder {
  private GuardAddressFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view7f080166;

  public GuardAddressFragment_ViewBinding(final GuardAddressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type, so a layout change shows up at bind time.
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.address, "field 'mLine1'", EditText.class);
    target.mAptNumber = Utils.findRequiredViewAsType(source, R.id.addressLine2, "field 'mAptNumber'", EditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", EditText.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.country, "field 'mCountry'", ClickToSelectEditText.class);
    target.mProvince = Utils.findRequiredViewAsType(source, R.id.province, "field 'mProvince'", ClickToSelectEditText.class);
    target.mPostal = Utils.findRequiredViewAsType(source, R.id.postal, "field 'mPostal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.continue_, "method 'onContinue$app_release'");
    view7f080166 = view;
    // The debouncing listener filters out rapid repeated clicks, so one burst of taps does not
    // call onContinue$app_release several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    GuardAddressFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine1 = null;
    target.mAptNumber = null;
    target.mCity = null;
    target.mCountry = null;
    target.mProvince = null;
    target.mPostal = null;

    // Removing the listener drops the anonymous class's reference to the fragment before the view
    // reference is cleared.
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
