/*
 * Binds ZoneFragment's zone list, description text and add-zone button, and wires the button's
 * click to onAddZone$app_release through a debouncing listener. unbind clears those fields and the
 * listener, and it throws if called a second time.
 */
package com.ralderio.android.app.safe.usage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralderio.android.R;

public final class ZoneFragment_ViewBinding implements Unbinder {
  private ZoneFragment target;

  private View addZoneView;

  public ZoneFragment_ViewBinding(final ZoneFragment target, View source) {
    this.target = target;

    View view;
    target.mZones = Utils.findRequiredViewAsType(source, R.id.my_home_zones, "field 'mZones'", RecyclerView.class);
    target.mZoneDescription = Utils.findRequiredViewAsType(source, R.id.my_home_zone_description, "field 'mZoneDescription'", TextView.class);
    // The add button is fetched once as a View for the listener; castView then checks that it is a
    // FloatingActionButton before storing it, and a view of any other type fails here.
    view = Utils.findRequiredView(source, R.id.my_home_zone_add, "field 'mAddZoneBtn' and method 'onAddZone$app_release'");
    target.mAddZoneBtn = Utils.castView(view, R.id.my_home_zone_add, "field 'mAddZoneBtn'", FloatingActionButton.class);
    addZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddZone$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ZoneFragment target = this.target;
    // This.target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZones = null;
    target.mZoneDescription = null;
    target.mAddZoneBtn = null;

    // The listener captures target, so removing it cuts the view's path back to the fragment.
    addZoneView.setOnClickListener(null);
    addZoneView = null;
  }
}
