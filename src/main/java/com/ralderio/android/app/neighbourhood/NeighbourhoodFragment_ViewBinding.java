/*
 * Binds four views of a NeighbourhoodFragment layout to the fragment's fields and clears them
 * again. The constructor looks up each id inside source and casts the view to the field's type,
 * and it throws if a view is missing or has another type. unbind() sets all four fields to null
 * and may run only once per binding.
 */
package com.ralderio.android.app.neighbourhood;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class NeighbourhoodFragment_ViewBinding implements Unbinder {
  private NeighbourhoodFragment target;

  public NeighbourhoodFragment_ViewBinding(NeighbourhoodFragment target, View source) {
    this.target = target;

    // Each lookup searches the source view's hierarchy, so every one of these ids must exist in
    // the layout passed as source.
    target.mNoNeighbours = Utils.findRequiredViewAsType(source, R.id.noNeighbours, "field 'mNoNeighbours'", Group.class);
    target.mNeighbours = Utils.findRequiredViewAsType(source, R.id.neighbours, "field 'mNeighbours'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    NeighbourhoodFragment target = this.target;
    // A second unbind() fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding drops its own reference to the fragment.
    this.target = null;

    target.mNoNeighbours = null;
    target.mNeighbours = null;
    target.mRefresh = null;
    target.mLoadingView = null;
  }
}
