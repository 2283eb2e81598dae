/*
 * Binds the title, toolbar, back, cancel, progress and nav views of SetupFragment from an inflated
 * view tree. It routes back and cancel clicks to fragment methods, and unbind undoes all of it.
 * The constructor needs a source view that already holds every id, and unbind may succeed only
 * once per binding.
 */
package com.ralderio.android.app.safe.setup;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class SetupFragment_ViewBinding implements Unbinder {
  private SetupFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field has been cleared.
   */
  private View mBackView;

  private View mCancelView;

  public SetupFragment_ViewBinding(SetupFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // broken layout fails at bind time; the quoted text names the field in that error.
    target.mSetupTitle = Utils.findRequiredViewAsType(source, R.id.setup_title, "field 'mSetupTitle'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.setup_back, "field 'mBack' and method 'onBack$app_release'");
    target.mBack = view;
    mBackView = view;
    // DebouncingOnClickListener ignores repeat clicks until its re-enable step has run, so one
    // quick double tap calls onBack$app_release only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_cancel, "field 'mCancel' and method 'cancelSetup'");
    target.mCancel = view;
    mCancelView = view;
    // The cancel view gets its own debounced listener; the back and cancel debounce state is
    // shared, so a back click can also block an immediate cancel click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSetup();
      }
    });
    target.mProgress = Utils.findRequiredView(source, R.id.setup_step_progress, "field 'mProgress'");
    target.mSetupNav = Utils.findRequiredView(source, R.id.setupNav, "field 'mSetupNav'");
  }

  @Override
  public void unbind() {
    SetupFragment target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetupTitle = null;
    target.mToolBar = null;
    target.mBack = null;
    target.mCancel = null;
    target.mProgress = null;
    target.mSetupNav = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mCancelView.setOnClickListener(null);
    mCancelView = null;
  }
}
