/*
 * Connects HomeServiceAppointmentFragment's loading view, refresh layout, list and add button to
 * views found under the view that onCreateView inflated, and unbind disconnects them again. Only
 * the add button gets a listener here, a debounced one that calls onAddAppointmentClick. The
 * refresh and list listeners are set by the fragment itself.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public class HomeServiceAppointmentFragment_ViewBinding implements Unbinder {
  private HomeServiceAppointmentFragment target;

  /**
   * The add button, kept only so that unbind can detach its listener.
   */
  private View view2131624179;

  @UiThread
  public HomeServiceAppointmentFragment_ViewBinding(final HomeServiceAppointmentFragment target, View source) {
    this.target = target;

    View view;
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pr_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "method 'onAddAppointmentClick'");
    view2131624179 = view;
    // Repeated quick taps are filtered, so one burst starts at most one appointment screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAppointmentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeServiceAppointmentFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mRefreshLayout = null;
    // Each view field is null from here on, so fragment code must not touch these views after
    // unbind.
    target.mListView = null;

    view2131624179.setOnClickListener(null);
    view2131624179 = null;
  }
}
