/*
 * Binds a WiFiPasswordDialogFragment to its layout: two edit texts for the SSID and password, a
 * loading view, and a join view whose clicks call the fragment's join handler. unbind clears all
 * three fields and the listener. It throws if the binding was already cleared.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class WiFiPasswordDialogFragment_ViewBinding implements Unbinder {
  private WiFiPasswordDialogFragment target;

  private View view7f080332;

  @UiThread
  public WiFiPasswordDialogFragment_ViewBinding(final WiFiPasswordDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each field lookup throws if its id is missing or the view is not of the expected type, and
    // the message names the field.
    target.mSSID = Utils.findRequiredViewAsType(source, R.id.wifi_ssid, "field 'mSSID'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.wifi_password, "field 'mPassword'", EditText.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.join, "method 'onJoinWiFi$app_release'");
    // The view is held only so unbind can detach the listener from this exact view.
    view7f080332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener is debounced, so quick repeated taps on join produce one call.
        target.onJoinWiFi$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WiFiPasswordDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind hits the check above and throws.
    this.target = null;

    target.mSSID = null;
    target.mPassword = null;
    target.mLoading = null;

    // Detaching the listener releases the fragment reference captured by the anonymous class.
    view7f080332.setOnClickListener(null);
    view7f080332 = null;
  }
}
