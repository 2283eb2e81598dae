/*
 * Looks up MyHomeHistoryFragment's three bound views in the inflated layout and assigns them to
 * its fields, throwing if any id is missing or has the wrong type. unbind nulls those fields once
 * and throws on a second call.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class MyHomeHistoryFragment_ViewBinding implements Unbinder {
  private MyHomeHistoryFragment target;

  @UiThread
  public MyHomeHistoryFragment_ViewBinding(MyHomeHistoryFragment target, View source) {
    // The target is kept so unbind can reach the fields; unbind nulls it to mark the binding as
    // released.
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", RecyclerView.class);
    target.mZeroGroup = Utils.findRequiredViewAsType(source, R.id.my_home_history_zero_group, "field 'mZeroGroup'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mListView = null;
    target.mZeroGroup = null;
  }
}
