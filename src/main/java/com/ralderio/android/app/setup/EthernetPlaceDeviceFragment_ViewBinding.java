/*
 * Binds an EthernetPlaceDeviceFragment to its inflated view: the constructor fills the tab and
 * image fields and wires two buttons to onChooseWiFi and onPlaceDeviceFinish, and unbind reverses
 * all of it. The two View fields keep the buttons so their listeners can be cleared later.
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

public class EthernetPlaceDeviceFragment_ViewBinding implements Unbinder {
  private EthernetPlaceDeviceFragment target;

  private View view2131624526;

  private View view2131624528;

  @UiThread
  public EthernetPlaceDeviceFragment_ViewBinding(final EthernetPlaceDeviceFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another type, naming the field in the message.
    target.mPlaceTabs = Utils.findRequiredViewAsType(source, R.id.ethernet_place_device_tabs, "field 'mPlaceTabs'", TabLayout.class);
    target.mPlaceImage = Utils.findRequiredViewAsType(source, R.id.ethernet_place_image, "field 'mPlaceImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ethernet_place_choose_wifi, "method 'onChooseWiFi'");
    view2131624526 = view;
    // A debouncing listener, so a rapid second tap does not call the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseWiFi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ethernet_place_device_finish, "method 'onPlaceDeviceFinish'");
    view2131624528 = view;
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
    EthernetPlaceDeviceFragment target = this.target;
    // A second unbind fails fast instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaceTabs = null;
    target.mPlaceImage = null;

    // Clearing the listeners drops the anonymous classes' reference to the fragment, so the old
    // views do not keep it alive.
    view2131624526.setOnClickListener(null);
    view2131624526 = null;
    view2131624528.setOnClickListener(null);
    view2131624528 = null;
  }
}
