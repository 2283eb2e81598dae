/*
 * Binds a TestFragment to its inflated layout. The constructor looks up the title text, the
 * continue button and the loading view, and routes continue clicks to onContinue$app_release.
 * unbind reverses this once, clearing the fields and the click listener so the view tree no longer
 * references the fragment.
 */
package com.ralderio.android.app.panic.setup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  /**
   * Keeps the continue view so unbind can still detach its listener after the fragment's field has
   * been nulled.
   */
  private View view7f080166;

  public TestFragment_ViewBinding(final TestFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_, "field 'mContinue' and method 'onContinue$app_release'");
    target.mContinue = Utils.castView(view, R.id.continue_, "field 'mContinue'", Button.class);
    view7f080166 = view;
    // The debouncing listener drops a click that follows another before it has been handled, so
    // quick repeated taps do not run onContinue twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue$app_release();
      }
    });
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
  }

  @Override
  public void unbind() {
    TestFragment target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContinue = null;
    target.mLoading = null;

    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
