/*
 * Connects MyHomeFragment's annotated fields to views in the inflated layout and sends debounced
 * clicks on change_property to onChangeProperty. Each required lookup throws if the id is missing
 * or has the wrong type. unbind clears the fields and the listener, and throws if called a second
 * time.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public class MyHomeFragment_ViewBinding implements Unbinder {
  private MyHomeFragment target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's field has
   * been nulled.
   */
  private View mChangePropertyView;

  @UiThread
  public MyHomeFragment_ViewBinding(final MyHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMyHomeTitle = Utils.findRequiredViewAsType(source, R.id.my_home_title, "field 'mMyHomeTitle'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.change_property, "field 'mChangeProperty' and method 'onChangeProperty'");
    target.mChangeProperty = view;
    mChangePropertyView = view;
    // The debouncing listener drops rapid repeat clicks, so onChangeProperty is not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeProperty();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeFragment target = this.target;
    // A null target marks bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mMyHomeTitle = null;
    target.mLoadingView = null;
    target.mChangeProperty = null;

    mChangePropertyView.setOnClickListener(null);
    mChangePropertyView = null;
  }
}
