/*
 * Connects the skip and full-install-guide buttons to the fragment's skip and openGuide methods
 * through debouncing click listeners. Each button is kept so that unbind can detach its listener,
 * and unbind may run only once.
 */
package com.ralderio.android.app.safe.setup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class InstallationGuideFragment_ViewBinding implements Unbinder {
  private InstallationGuideFragment target;

  /**
   * Held only so unbind can remove this button's listener and drop the reference.
   */
  private View viewSkip;

  private View viewGetFullInstallGuide;

  @UiThread
  public InstallationGuideFragment_ViewBinding(final InstallationGuideFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.skip, "method 'skip$app_release'");
    viewSkip = view;
    // The debouncing listener keeps a fast double tap from calling skip twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_full_install_guide, "method 'openGuide$app_release'");
    viewGetFullInstallGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGuide$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above. Removing the listeners afterwards
    // stops the buttons from holding the fragment.
    target = null;

    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewGetFullInstallGuide.setOnClickListener(null);
    viewGetFullInstallGuide = null;
  }
}
