/*
 * Connects a PropertyAddressFragment to its layout. The constructor looks up six input views by id
 * and stores them in the fragment's fields. It also puts a debounced click listener on the save
 * view that calls onContinue$app_release. unbind undoes all of this once, and a second call
 * throws.
 */
package com.ralderio.android.app.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.ClickToSelectEditText;

public final class PropertyAddressFragment_ViewBinding implements Unbinder {
  private PropertyAddressFragment target;

  /**
   * Kept only so unbind can remove the save view's click listener.
   */
  private View view7f080512;

  public PropertyAddressFragment_ViewBinding(final PropertyAddressFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if source has no view with this id or the view is not of the
    // stated type; the quoted text names the field in that error.
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mLine1'", EditText.class);
    target.mAptNumber = Utils.findRequiredViewAsType(source, R.id.aptNumber, "field 'mAptNumber'", EditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", EditText.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.country, "field 'mCountry'", ClickToSelectEditText.class);
    target.mProvince = Utils.findRequiredViewAsType(source, R.id.province, "field 'mProvince'", ClickToSelectEditText.class);
    target.mPostal = Utils.findRequiredViewAsType(source, R.id.postal, "field 'mPostal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onContinue$app_release'");
    view7f080512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    PropertyAddressFragment target = this.target;
    // Setting target to null marks the binding as used, so a repeated unbind throws here instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine1 = null;
    target.mAptNumber = null;
    target.mCity = null;
    target.mCountry = null;
    target.mProvince = null;
    target.mPostal = null;

    view7f080512.setOnClickListener(null);
    view7f080512 = null;
  }
}
