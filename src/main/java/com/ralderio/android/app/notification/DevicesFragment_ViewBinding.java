/*
 * Binds DevicesFragment to its layout. The constructor stores the device RecyclerView and the
 * empty-state Group in fragment fields and attaches a click listener to the setup view that calls
 * the fragment's setup$app_release. unbind reverses all of this and may run only once.
 */
package com.ralderio.android.app.notification;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class DevicesFragment_ViewBinding implements Unbinder {
  private DevicesFragment target;

  /**
   * Kept only so unbind can detach the click listener; this view is not stored on the fragment.
   */
  private View setupView;

  public DevicesFragment_ViewBinding(DevicesFragment target, View source) {
    this.target = target;

    View view;
    target.mDevices = Utils.findRequiredViewAsType(source, R.id.devices, "field 'mDevices'", RecyclerView.class);
    target.mEmptyGroup = Utils.findRequiredViewAsType(source, R.id.emptyGroup, "field 'mEmptyGroup'", Group.class);
    // Required lookup: a layout without R.id.setup fails at bind time, and the message names the
    // method the click would call.
    view = Utils.findRequiredView(source, R.id.setup, "method 'setup$app_release'");
    setupView = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been
    // dispatched, so a rapid double tap runs setup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setup$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    DevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDevices = null;
    target.mEmptyGroup = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer holds the unbound fragment.
    setupView.setOnClickListener(null);
    setupView = null;
  }
}
