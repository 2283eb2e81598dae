/*
 * Assigns the delete ImageView of a NeighbourStatusViewHolder from the source view and nulls it on
 * unbind. The status card field is left alone because it is not view-bound.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class NeighbourStatusViewHolder_ViewBinding implements Unbinder {
  private NeighbourStatusViewHolder target;

  @UiThread
  public NeighbourStatusViewHolder_ViewBinding(NeighbourStatusViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView.
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.neighbour_delete, "field 'mDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighbourStatusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDelete = null;
  }
}
