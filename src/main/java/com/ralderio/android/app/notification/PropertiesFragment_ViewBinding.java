/*
 * Connects a PropertiesFragment to its RecyclerView and a Group from the inflated layout. unbind
 * clears both fields and can succeed only once per binding.
 */
package com.ralderio.android.app.notification;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class PropertiesFragment_ViewBinding implements Unbinder {
  private PropertiesFragment target;

  public PropertiesFragment_ViewBinding(PropertiesFragment target, View source) {
    this.target = target;

    target.mProperties = Utils.findRequiredViewAsType(source, R.id.properties, "field 'mProperties'", RecyclerView.class);
    // Throws if the id is missing or the view found is not a Group, so a broken layout fails at
    // binding time rather than later.
    target.mNoNeighbours = Utils.findRequiredViewAsType(source, R.id.noNeighbours, "field 'mNoNeighbours'", Group.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws. The target is cleared first, so this binding stops referring to the
    // fragment.
    PropertiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProperties = null;
    target.mNoNeighbours = null;
  }
}
