/*
 * Binds an AddressFragment's six address inputs, proceed button and progress view from a source
 * view hierarchy, and wires taps on the proceed button to the fragment's onAddressProceed. The
 * constructor fills the fragment's fields and keeps the button, so that unbind can later null
 * every bound field and detach the listener. unbind may run only once.
 */
package com.ralderio.android.app.alarmmonitor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.ClickToSelectEditText;

public class AddressFragment_ViewBinding implements Unbinder {
  private AddressFragment target;

  /**
   * Kept apart from the target so unbind can still detach the click listener after the target
   * reference is cleared.
   */
  private View mProceedView;

  @UiThread
  public AddressFragment_ViewBinding(final AddressFragment target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field if the id is absent
    // from the source, so the layout must contain every id bound here.
    target.mAddressLine1 = Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'mAddressLine1'", EditText.class);
    target.mAddressLine2 = Utils.findRequiredViewAsType(source, R.id.address_line_2, "field 'mAddressLine2'", EditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.address_city, "field 'mCity'", EditText.class);
    target.mProvince = Utils.findRequiredViewAsType(source, R.id.address_province, "field 'mProvince'", ClickToSelectEditText.class);
    target.mPostalCode = Utils.findRequiredViewAsType(source, R.id.address_postal, "field 'mPostalCode'", EditText.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.address_country, "field 'mCountry'", ClickToSelectEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.address_proceed, "field 'mProceed' and method 'onAddressProceed'");
    target.mProceed = Utils.castView(view, R.id.address_proceed, "field 'mProceed'", Button.class);
    mProceedView = view;
    // The debouncing listener makes a burst of rapid taps dispatch onAddressProceed once rather
    // than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressProceed();
      }
    });
    target.mProgress = Utils.findRequiredView(source, R.id.address_progress, "field 'mProgress'");
    // Collects the same six input views bound above into one list, so code can act on all form
    // inputs together.
    target.mFormControls = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'mFormControls'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.address_line_2, "field 'mFormControls'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.address_city, "field 'mFormControls'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.address_province, "field 'mFormControls'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.address_postal, "field 'mFormControls'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.address_country, "field 'mFormControls'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressFragment target = this.target;
    // A second call to unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressLine1 = null;
    target.mAddressLine2 = null;
    target.mCity = null;
    target.mProvince = null;
    target.mPostalCode = null;
    target.mCountry = null;
    target.mProceed = null;
    target.mProgress = null;
    target.mFormControls = null;

    // Removing the listener stops later taps from reaching a fragment whose views have been
    // released.
    mProceedView.setOnClickListener(null);
    mProceedView = null;
  }
}
