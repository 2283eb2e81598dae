/*
 * Looks up the toolbar and title from either the activity's decor view or a given root, and sends
 * back-button clicks to the activity's onBackPressed through a debounced listener. unbind nulls
 * the fields and removes the listener, and it may run only once.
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

/**
 * ButterKnife binding for NestDeviceActivity. It fills the toolbar and title and routes the back
 * button to onBackPressed.
 */
public class NestDeviceActivity_ViewBinding implements Unbinder {
  private NestDeviceActivity target;

  private View viewBack;

  @UiThread
  public NestDeviceActivity_ViewBinding(NestDeviceActivity target) {
    // The decor view covers the whole window, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NestDeviceActivity_ViewBinding(final NestDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nest_device_title, "field 'mTitle'", TextView.class);
    // The back button needs only a click listener, so it is found as a plain View and kept here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackPressed'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NestDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
