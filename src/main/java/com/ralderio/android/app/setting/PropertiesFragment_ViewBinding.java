package com.ralderio.android.app.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class PropertiesFragment_ViewBinding implements Unbinder {
  private PropertiesFragment target;

  public PropertiesFragment_ViewBinding(PropertiesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView; the
    // quoted name appears in that error.
    target.mProperties = Utils.findRequiredViewAsType(source, R.id.properties, "field 'mProperties'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PropertiesFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProperties = null;
  }
}
