/*
 * Binds a ZonesFragment to its layout, storing the zone list and loading view into its fields and
 * sending clicks on continue_ to onContinue$app_release; unbind undoes all of this, and only once.
 */
package com.ralderio.android.app.protection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class ZonesFragment_ViewBinding implements Unbinder {
  private ZonesFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view7f080166;

  public ZonesFragment_ViewBinding(final ZonesFragment target, View source) {
    this.target = target;

    View view;
    target.mZones = Utils.findRequiredViewAsType(source, R.id.zones, "field 'mZones'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.continue_, "method 'onContinue$app_release'");
    view7f080166 = view;
    // The debouncing listener drops a click that comes in quick succession after another, so a
    // double tap does not run the continue action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinue$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ZonesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZones = null;
    target.mLoading = null;

    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
