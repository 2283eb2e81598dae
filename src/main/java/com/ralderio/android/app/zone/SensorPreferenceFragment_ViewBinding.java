/*
 * Connects a SensorPreferenceFragment to its layout. The constructor finds the sensor preference
 * list and the save button by id, assigns them to the fragment and sends save clicks to
 * onClickSave$app_release. unbind clears the fields and the listener. saveView keeps the button so
 * the listener can be removed after the fragment's own field is nulled.
 */
package com.ralderio.android.app.zone;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class SensorPreferenceFragment_ViewBinding implements Unbinder {
  private SensorPreferenceFragment target;

  private View saveView;

  @UiThread
  public SensorPreferenceFragment_ViewBinding(final SensorPreferenceFragment target, View source) {
    this.target = target;

    View view;
    // Throws when sensorPreferences is missing or is not a RecyclerView, so a bad layout fails at
    // bind time.
    target.mSensorPreferences = Utils.findRequiredViewAsType(source, R.id.sensorPreferences, "field 'mSensorPreferences'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onClickSave$app_release'");
    target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", Button.class);
    saveView = view;
    // The debouncing listener ignores clicks that follow too closely on one another, so a rapid
    // double tap runs the save handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SensorPreferenceFragment target = this.target;
    // unbind may run only once, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSensorPreferences = null;
    target.mSave = null;

    // Detaching the listener drops the anonymous class that captured the fragment, so the button
    // stops referencing it.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
