/*
 * Binds a ZoneViewHolder to its layout. The constructor looks up three required TextViews in the
 * source view and stores them in the holder. It also sends clicks on the edit view to
 * onEdit$app_release through a debouncing listener. unbind may run only once: it clears the
 * holder's fields and detaches the listener, so neither the holder nor the views stay referenced.
 */
package com.ralderio.android.app.safe.setup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ZoneViewHolder_ViewBinding implements Unbinder {
  private ZoneViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener from the edit view.
   */
  private View view7f0801f1;

  @UiThread
  public ZoneViewHolder_ViewBinding(final ZoneViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch shows up at bind time.
    target.mZoneNumber = Utils.findRequiredViewAsType(source, R.id.zoneNumber, "field 'mZoneNumber'", TextView.class);
    target.mZoneName = Utils.findRequiredViewAsType(source, R.id.zoneName, "field 'mZoneName'", TextView.class);
    target.mZoneType = Utils.findRequiredViewAsType(source, R.id.zoneType, "field 'mZoneType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit, "method 'onEdit$app_release'");
    view7f0801f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoneViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZoneNumber = null;
    target.mZoneName = null;
    target.mZoneType = null;

    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
  }
}
