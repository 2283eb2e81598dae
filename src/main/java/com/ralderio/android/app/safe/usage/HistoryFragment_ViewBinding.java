/*
 * Binds HistoryFragment's swipe-refresh layout, history list, empty-state group and empty-state
 * text from an inflated root. unbind() nulls those same four fields and works only once.
 */
package com.ralderio.android.app.safe.usage;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of the wrong class, so a layout
    // lacking any of these four views fails at bind time.
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
    target.mHistories = Utils.findRequiredViewAsType(source, R.id.histories, "field 'mHistories'", RecyclerView.class);
    target.mNoHistory = Utils.findRequiredViewAsType(source, R.id.noHistory, "field 'mNoHistory'", Group.class);
    // The field is mNoHistoryText, but the view is looked up by the id
    // yourSafeHistoryInPast7DaysWillShowUpHere.
    target.mNoHistoryText = Utils.findRequiredViewAsType(source, R.id.yourSafeHistoryInPast7DaysWillShowUpHere, "field 'mNoHistoryText'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind() throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefresh = null;
    target.mHistories = null;
    target.mNoHistory = null;
    target.mNoHistoryText = null;
  }
}
