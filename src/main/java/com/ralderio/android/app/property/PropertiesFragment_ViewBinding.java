/*
 * Binds PropertiesFragment views from a root View. The constructor looks up the properties
 * RecyclerView into mProperties and wires clicks on the addProperty view to
 * addProperty$app_release. unbind releases both and may be called only once.
 */
package com.ralderio.android.app.property;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class PropertiesFragment_ViewBinding implements Unbinder {
  private PropertiesFragment target;

  /**
   * Kept so that unbind can detach the click listener set on this view.
   */
  private View view7f080071;

  public PropertiesFragment_ViewBinding(PropertiesFragment target, View source) {
    this.target = target;

    View view;
    target.mProperties = Utils.findRequiredViewAsType(source, R.id.properties, "field 'mProperties'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addProperty, "method 'addProperty$app_release'");
    view7f080071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProperty$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    PropertiesFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProperties = null;

    view7f080071.setOnClickListener(null);
    view7f080071 = null;
  }
}
