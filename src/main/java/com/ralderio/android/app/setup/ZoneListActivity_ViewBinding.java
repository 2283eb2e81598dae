/*
 * Connects a ZoneListActivity to its layout. It fills the toolbar and title fields and routes the
 * back and done buttons to onBackPressed and onZoneSetupDone. unbind undoes all of this and throws
 * if it is called again.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class ZoneListActivity_ViewBinding implements Unbinder {
  private ZoneListActivity target;

  private View backView;

  private View doneView;

  /**
   * Searches the whole window through its decor view, so setContentView must have run first.
   */
  @UiThread
  public ZoneListActivity_ViewBinding(ZoneListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZoneListActivity_ViewBinding(final ZoneListActivity target, View source) {
    this.target = target;

    // Throws if either view is missing or has another type, and the message names the field.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mZoneSetupTitle = Utils.findRequiredViewAsType(source, R.id.zone_setup_title, "field 'mZoneSetupTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.zone_setup_back, "method 'onBackPressed'");
    backView = view;
    // Debounced: a repeat tap that arrives before the main thread has handled the first is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.zone_setup_done, "method 'onZoneSetupDone'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZoneSetupDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoneListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mZoneSetupTitle = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
