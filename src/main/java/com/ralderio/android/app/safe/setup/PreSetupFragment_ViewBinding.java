/*
 * Connects two views of the pre-setup layout to click handlers on PreSetupFragment and undoes that
 * link on unbind. The constructor finds the continue and trouble views inside the source view. It
 * attaches debouncing listeners that call onClickContinue$app_release and
 * onClickTrouble$app_release. unbind clears the target and both listeners, and a second call
 * throws.
 */
package com.ralderio.android.app.safe.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class PreSetupFragment_ViewBinding implements Unbinder {
  private PreSetupFragment target;

  private View view7f0a02c9;

  private View view7f0a02c7;

  public PreSetupFragment_ViewBinding(final PreSetupFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under the source view; the description string
    // names the handler method in that error.
    view = Utils.findRequiredView(source, R.id.setup_pre_setup_continue, "method 'onClickContinue$app_release'");
    view7f0a02c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_pre_setup_trouble, "method 'onClickTrouble$app_release'");
    view7f0a02c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrouble$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the fragment
    // can be freed after unbinding.
    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;
    view7f0a02c7.setOnClickListener(null);
    view7f0a02c7 = null;
  }
}
