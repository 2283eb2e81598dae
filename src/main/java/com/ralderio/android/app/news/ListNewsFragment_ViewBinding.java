/*
 * Looks up three views in the given root at construction time and stores them in the fragment's
 * fields. unbind later sets those fields back to null. Each lookup must find a view of the
 * declared type, or construction fails with an exception.
 */
package com.ralderio.android.app.news;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ListNewsFragment_ViewBinding implements Unbinder {
  private ListNewsFragment target;

  public ListNewsFragment_ViewBinding(ListNewsFragment target, View source) {
    this.target = target;

    // The quoted field name only appears in the error message if the view is missing or has the
    // wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
    target.mNews = Utils.findRequiredViewAsType(source, R.id.news, "field 'mNews'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListNewsFragment target = this.target;
    // unbind works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are nulled.
    this.target = null;

    target.mTitle = null;
    target.mPullToRefresh = null;
    target.mNews = null;
  }
}
