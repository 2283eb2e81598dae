/*
 * Connects AddressFragment to its inflated layout. The constructor looks up six input views by id,
 * stores them in the fragment's fields and wires the continue button to onContinue$app_release
 * through a debouncing listener. unbind() reverses this by nulling those fields and detaching the
 * listener, and it may run only once per binding.
 */
package com.ralderio.android.app.property.setup;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.ClickToSelectEditText;

public final class AddressFragment_ViewBinding implements Unbinder {
  private AddressFragment target;

  private View view7f080166;

  public AddressFragment_ViewBinding(final AddressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view has this id or its type differs; the quoted text
    // names the field in that error.
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mLine1'", EditText.class);
    target.mAptNumber = Utils.findRequiredViewAsType(source, R.id.aptNumber, "field 'mAptNumber'", EditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", EditText.class);
    // Country and province use ClickToSelectEditText, so the layout must declare that type for
    // these ids or binding fails.
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.country, "field 'mCountry'", ClickToSelectEditText.class);
    target.mProvince = Utils.findRequiredViewAsType(source, R.id.province, "field 'mProvince'", ClickToSelectEditText.class);
    target.mPostal = Utils.findRequiredViewAsType(source, R.id.postal, "field 'mPostal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.continue_, "method 'onContinue$app_release'");
    // The button is kept so unbind() can remove its listener later.
    view7f080166 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap does
    // not call onContinue$app_release twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    AddressFragment target = this.target;
    // target is cleared on the first call, so a second unbind() throws here instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine1 = null;
    target.mAptNumber = null;
    target.mCity = null;
    target.mCountry = null;
    target.mProvince = null;
    target.mPostal = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
