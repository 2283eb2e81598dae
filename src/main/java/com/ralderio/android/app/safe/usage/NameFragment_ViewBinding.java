/*
 * Binds NameFragment's views from a root view. The constructor looks up the name input and loading
 * views by id and casts them to their types, then routes clicks on the continue_ view to
 * onContinue$app_release. unbind undoes all of this, and only once.
 */
package com.ralderio.android.app.safe.usage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class NameFragment_ViewBinding implements Unbinder {
  private NameFragment target;

  private View view7f0a004b;

  public NameFragment_ViewBinding(final NameFragment target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextInputEditText.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    // findRequiredView throws if the id is absent; the description string names the member in that
    // error message.
    view = Utils.findRequiredView(source, R.id.continue_, "method 'onContinue$app_release'");
    view7f0a004b = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps do
    // not call onContinue$app_release twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    NameFragment target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mLoading = null;

    // Clearing the listener drops the anonymous class's captured reference to the fragment, so the
    // view no longer keeps it reachable.
    view7f0a004b.setOnClickListener(null);
    view7f0a004b = null;
  }
}
