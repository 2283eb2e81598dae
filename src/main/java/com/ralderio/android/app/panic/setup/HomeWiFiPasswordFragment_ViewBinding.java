/*
 * Connects a HomeWiFiPasswordFragment to its layout with Butter Knife. The constructor stores the
 * title, the SSID and password inputs and the LoadingView in the fragment's fields, and hooks a
 * debounced click on the continue view to next$app_release. unbind may run only once; it clears
 * those four fields and the listener.
 */
package com.ralderio.android.app.panic.setup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class HomeWiFiPasswordFragment_ViewBinding implements Unbinder {
  private HomeWiFiPasswordFragment target;

  private View continueView;

  public HomeWiFiPasswordFragment_ViewBinding(final HomeWiFiPasswordFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSSID = Utils.findRequiredViewAsType(source, R.id.ssid, "field 'mSSID'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    // A plain View is enough here, because the continue view is used only for its click listener
    // and is not stored on the fragment.
    continueView = Utils.findRequiredView(source, R.id.continue_, "method 'next$app_release'");
    continueView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    HomeWiFiPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSSID = null;
    target.mPassword = null;
    target.mLoading = null;

    continueView.setOnClickListener(null);
    continueView = null;
  }
}
