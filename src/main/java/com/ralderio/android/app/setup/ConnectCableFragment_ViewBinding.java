/*
 * Binds ConnectCableFragment's text and image fields and its finish button to the inflated view,
 * and undoes all of it in unbind. The constructor looks up each view by id as a required view, so
 * a missing one fails at bind time. Button clicks go through a debouncing listener to
 * onConnectCableFinish. unbind works once, clearing the target, both fields and the click
 * listener.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class ConnectCableFragment_ViewBinding implements Unbinder {
  private ConnectCableFragment target;

  /**
   * The finish button is kept only so unbind can remove its click listener.
   */
  private View view2131624463;

  @UiThread
  public ConnectCableFragment_ViewBinding(final ConnectCableFragment target, View source) {
    this.target = target;

    View view;
    target.mConnectText = Utils.findRequiredViewAsType(source, R.id.connect_cable_text, "field 'mConnectText'", TextView.class);
    target.mConnectImage = Utils.findRequiredViewAsType(source, R.id.connect_cable_image, "field 'mConnectImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.connect_cable_finish, "method 'onConnectCableFinish'");
    view2131624463 = view;
    // The debouncing listener drops repeat taps fired in quick succession, so onConnectCableFinish
    // is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectCableFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectCableFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectText = null;
    target.mConnectImage = null;

    view2131624463.setOnClickListener(null);
    view2131624463 = null;
  }
}
