/*
 * Binds ProviderFragment's views. The constructor finds the title TextView and three required
 * clickable views in the source layout. Each click on them is forwarded to the matching navigation
 * method of the fragment through a debouncing listener. unbind() reverses this and may run only
 * once.
 */
package com.ralderio.android.app.virtual.setup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ProviderFragment_ViewBinding implements Unbinder {
  private ProviderFragment target;

  private View alarmComView;

  private View adtView;

  private View rogersView;

  public ProviderFragment_ViewBinding(final ProviderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout change fails here instead of surfacing later as a null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.alarmCom, "method 'toAlarmCom$app_release'");
    alarmComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAlarmCom$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.adt, "method 'toADT$app_release'");
    adtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toADT$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.rogers, "method 'toRogers$app_release'");
    rogersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toRogers$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ProviderFragment target = this.target;
    // A second unbind finds target already null and throws, so listeners are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // Listeners are removed as well as references dropped, so the views stop holding the fragment
    // through the anonymous listeners.
    alarmComView.setOnClickListener(null);
    alarmComView = null;
    adtView.setOnClickListener(null);
    adtView = null;
    rogersView.setOnClickListener(null);
    rogersView = null;
  }
}
