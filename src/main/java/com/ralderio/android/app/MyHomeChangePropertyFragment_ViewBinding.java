/*
 * Assigns MyHomeChangePropertyFragment's required RecyclerView from the inflated layout on
 * construction and clears it on unbind.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class MyHomeChangePropertyFragment_ViewBinding implements Unbinder {
  private MyHomeChangePropertyFragment target;

  @UiThread
  public MyHomeChangePropertyFragment_ViewBinding(MyHomeChangePropertyFragment target, View source) {
    this.target = target;

    // Throws when the list id is missing or is not a RecyclerView.
    target.mPropertyList = Utils.findRequiredViewAsType(source, R.id.change_property_list, "field 'mPropertyList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeChangePropertyFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPropertyList = null;
  }
}
