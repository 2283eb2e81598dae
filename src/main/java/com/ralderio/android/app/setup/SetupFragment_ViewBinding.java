/*
 * Connects SetupFragment to its layout. It assigns the two highlight views to the fragment's
 * fields and attaches debouncing click listeners that call onSetupEthernetSelected,
 * onSetupWiFiSelected and onContinuePressed. Each clickable view is kept in its own field so
 * unbind can detach its listener. unbind clears the fragment fields and all three listeners, and
 * throws if called a second time.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class SetupFragment_ViewBinding implements Unbinder {
  private SetupFragment target;

  private View view2131624693;

  private View view2131624695;

  private View view2131624691;

  @UiThread
  public SetupFragment_ViewBinding(final SetupFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing from the layout,
    // so the layout must keep these ids.
    target.mEthernetHighlight = Utils.findRequiredView(source, R.id.set_up_ethernet_selected_highlight, "field 'mEthernetHighlight'");
    target.mWifiHighlight = Utils.findRequiredView(source, R.id.set_up_wifi_selected_highlight, "field 'mWifiHighlight'");
    view = Utils.findRequiredView(source, R.id.set_up_ethernet, "method 'onSetupEthernetSelected'");
    view2131624693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetupEthernetSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_up_wifi, "method 'onSetupWiFiSelected'");
    view2131624695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetupWiFiSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_up_continue, "method 'onContinuePressed'");
    view2131624691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinuePressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetupFragment target = this.target;
    // target doubles as the bound flag: it is nulled next, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEthernetHighlight = null;
    target.mWifiHighlight = null;

    view2131624693.setOnClickListener(null);
    view2131624693 = null;
    view2131624695.setOnClickListener(null);
    view2131624695 = null;
    view2131624691.setOnClickListener(null);
    view2131624691 = null;
  }
}
