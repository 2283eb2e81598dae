/*
 * Sets and clears the three annotated view fields of HomeServiceHistoryFragment. The constructor
 * looks each view up by id in the source view and casts it to the field's type, failing if it is
 * missing or of the wrong type. unbind nulls the same fields and drops the fragment reference.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public class HomeServiceHistoryFragment_ViewBinding implements Unbinder {
  private HomeServiceHistoryFragment target;

  @UiThread
  public HomeServiceHistoryFragment_ViewBinding(HomeServiceHistoryFragment target, View source) {
    this.target = target;

    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeServiceHistoryFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mRefreshLayout = null;
    target.mListView = null;
  }
}
