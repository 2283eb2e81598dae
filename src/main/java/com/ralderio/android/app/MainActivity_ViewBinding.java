/*
 * Fills MainActivity's bottom navigation view and its neighbourhood alarm superscript view. No
 * clicks are wired, so unbind only nulls both fields after checking that it has not run before.
 */
package com.ralderio.android.app;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralderio.android.R;

/**
 * Connects MainActivity's annotated fields and click handlers to views in its layout. unbind()
 * reverses this and may run only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mBottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'mBottomNav'", BottomNavigationView.class);
    // The superscript is found with findRequiredView and stays a plain View, because no cast is
    // requested.
    target.mBottomNeighbourhoodAlarmSuperscript = Utils.findRequiredView(source, R.id.bottom_neighbourhood_alarm_superscript, "field 'mBottomNeighbourhoodAlarmSuperscript'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNav = null;
    target.mBottomNeighbourhoodAlarmSuperscript = null;
  }
}
