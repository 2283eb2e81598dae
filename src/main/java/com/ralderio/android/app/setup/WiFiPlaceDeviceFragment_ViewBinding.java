/*
 * Connects a WiFiPlaceDeviceFragment to its inflated layout. The constructor looks up the tab bar
 * and the image into the fragment's fields and wires the two buttons to fragment methods. unbind
 * reverses all of this and must be called exactly once, before the view is discarded.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class WiFiPlaceDeviceFragment_ViewBinding implements Unbinder {
  private WiFiPlaceDeviceFragment target;

  private View chooseEthernetView;

  private View finishView;

  @UiThread
  public WiFiPlaceDeviceFragment_ViewBinding(final WiFiPlaceDeviceFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from source or the view has the wrong type,
    // and the message names the field.
    target.mPlaceTabs = Utils.findRequiredViewAsType(source, R.id.wifi_place_device_tabs, "field 'mPlaceTabs'", TabLayout.class);
    target.mPlaceImage = Utils.findRequiredViewAsType(source, R.id.wifi_place_image, "field 'mPlaceImage'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.wifi_place_choose_ethernet, "method 'onChooseEthernet'");
    chooseEthernetView = view;
    // Debounced: a second tap that arrives before the main thread has handled the first is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseEthernet();
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_place_device_finish, "method 'onPlaceDeviceFinish'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaceDeviceFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WiFiPlaceDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaceTabs = null;
    target.mPlaceImage = null;

    // Removing the listeners releases the anonymous listeners, which hold the fragment.
    chooseEthernetView.setOnClickListener(null);
    chooseEthernetView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
