/*
 * Butter Knife binding for NoDeviceFragment. It finds the setup view, stores it in mSetup, and
 * attaches a debounced click listener that calls toSetup$app_release on the fragment. unbind nulls
 * the field and removes the listener.
 */
package com.ralderio.android.app.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NoDeviceFragment_ViewBinding implements Unbinder {
  private NoDeviceFragment target;

  /**
   * Keeps its own reference to the setup view so that unbind can remove the listener even after
   * target.mSetup has been set to null.
   */
  private View view7f080551;

  public NoDeviceFragment_ViewBinding(final NoDeviceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setup, "field 'mSetup' and method 'toSetup$app_release'");
    target.mSetup = view;
    view7f080551 = view;
    // DebouncingOnClickListener stops rapid repeated clicks from calling toSetup$app_release more
    // than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSetup$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    NoDeviceFragment target = this.target;
    // Only one unbind is allowed; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetup = null;

    // Removing the listener drops the anonymous class's hold on the fragment, because it captured
    // target.
    view7f080551.setOnClickListener(null);
    view7f080551 = null;
  }
}
