/*
 * Connects EditPaymentActivity's list view, loading view and add button to views found under a
 * root view, and unbind disconnects them again. The one-argument constructor uses the activity
 * window's decor view as that root. The add button is kept in a field so that unbind can remove
 * its click listener.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public class EditPaymentActivity_ViewBinding implements Unbinder {
  private EditPaymentActivity target;

  /**
   * The add button, kept only so that unbind can detach its listener.
   */
  private View view2131624179;

  @UiThread
  public EditPaymentActivity_ViewBinding(EditPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPaymentActivity_ViewBinding(final EditPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.fab, "method 'onAddMethodClick'");
    view2131624179 = view;
    // DebouncingOnClickListener filters rapid repeated taps before it forwards a click to
    // onAddMethodClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMethodClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPaymentActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLoadingView = null;

    view2131624179.setOnClickListener(null);
    view2131624179 = null;
  }
}
