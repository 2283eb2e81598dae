/*
 * Connects the ethernet and wifi views of SetupMethodFragment's layout to its selection handlers
 * through debounced click listeners. unbind removes both listeners. The source view must contain
 * both ids when the constructor runs.
 */
package com.ralderio.android.app.safe.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class SetupMethodFragment_ViewBinding implements Unbinder {
  private SetupMethodFragment target;

  /**
   * Kept only so unbind can detach the listener; the fragment gets no field for this view.
   */
  private View ethernetView;

  private View wifiView;

  public SetupMethodFragment_ViewBinding(SetupMethodFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ethernet id is absent, and the quoted text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ethernet, "method 'onSetupEthernetSelected'");
    ethernetView = view;
    // Debouncing ignores a second click until the re-enable step runs, which keeps a double tap
    // from starting setup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetupEthernetSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi, "method 'onSetupWiFiSelected'");
    wifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetupWiFiSelected();
      }
    });
  }

  @Override
  public void unbind() {
    SetupMethodFragment target = this.target;
    // Calling unbind twice throws here rather than failing later on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the fragment.
    ethernetView.setOnClickListener(null);
    ethernetView = null;
    wifiView.setOnClickListener(null);
    wifiView = null;
  }
}
