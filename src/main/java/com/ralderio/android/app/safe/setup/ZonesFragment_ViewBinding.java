/*
 * Binds ZonesFragment to its layout. The required RecyclerView is stored in mZones, and clicks on
 * the save view call onSave$app_release through a debouncing listener. unbind reverses both steps
 * and may run only once.
 */
package com.ralderio.android.app.safe.setup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ZonesFragment_ViewBinding implements Unbinder {
  private ZonesFragment target;

  /**
   * Held only so that unbind can detach the save listener.
   */
  private View view7f080512;

  @UiThread
  public ZonesFragment_ViewBinding(final ZonesFragment target, View source) {
    this.target = target;

    View view;
    target.mZones = Utils.findRequiredViewAsType(source, R.id.zones, "field 'mZones'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onSave$app_release'");
    view7f080512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZonesFragment target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZones = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment.
    view7f080512.setOnClickListener(null);
    view7f080512 = null;
  }
}
