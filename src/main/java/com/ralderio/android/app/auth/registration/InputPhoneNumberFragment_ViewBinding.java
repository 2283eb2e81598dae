/*
 * Connects InputPhoneNumberFragment's fields to views in its inflated layout and sends clicks on
 * the send view to the fragment. unbind clears those fields and the listener, and may run only
 * once per binding.
 */
package com.ralderio.android.app.auth.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class InputPhoneNumberFragment_ViewBinding implements Unbinder {
  private InputPhoneNumberFragment target;

  /**
   * Holds the send view so unbind can remove its listener after the target reference is gone.
   */
  private View view7f0806d7;

  @UiThread
  public InputPhoneNumberFragment_ViewBinding(final InputPhoneNumberFragment target, View source) {
    this.target = target;

    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    // mPhoneNumberCard is looked up as a plain View, so unlike the other fields no type check is
    // made for it; only a missing id throws.
    target.mPhoneNumberCard = Utils.findRequiredView(source, R.id.phone_number_card, "field 'mPhoneNumberCard'");
    target.mPhoneNumberInput = Utils.findRequiredViewAsType(source, R.id.verify_your_phone_input, "field 'mPhoneNumberInput'", EditText.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.verify_your_phone_send, "method 'onVerifyPhoneSendClicked$app_release'");
    view7f0806d7 = view;
    // Debounced listener: a second tap in quick succession is ignored, so
    // onVerifyPhoneSendClicked$app_release runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyPhoneSendClicked$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    InputPhoneNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated unbind hits the check above and
    // throws instead of clearing twice.
    this.target = null;

    target.mLogo = null;
    target.mPhoneNumberCard = null;
    target.mPhoneNumberInput = null;
    target.mLoadingView = null;

    view7f0806d7.setOnClickListener(null);
    view7f0806d7 = null;
  }
}
