/*
 * Connects the hardware address activity to its layout. It fills the toolbar field and routes taps
 * on the save button to onHardwareAddressSaveClicked. It keeps the button so that unbind can
 * detach the listener and drop both references.
 */
package com.ralderio.android.app.setup;

import android.view.View;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class HardwareAddressActivity_ViewBinding implements Unbinder {
  private HardwareAddressActivity target;

  private View hardware_address_saveView;

  public HardwareAddressActivity_ViewBinding(HardwareAddressActivity target) {
    // For an activity the window's decor view is searched, so any view in the content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public HardwareAddressActivity_ViewBinding(final HardwareAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.hardware_address_save, "method 'onHardwareAddressSaveClicked'");
    hardware_address_saveView = view;
    // DebouncingOnClickListener ignores further taps until the current click has been posted, so a
    // quick double tap saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHardwareAddressSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HardwareAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // The listener holds the activity, so removing it stops the button from keeping the activity
    // alive after unbind.
    hardware_address_saveView.setOnClickListener(null);
    hardware_address_saveView = null;
  }
}
