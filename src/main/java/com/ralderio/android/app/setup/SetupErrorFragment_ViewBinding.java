/*
 * Wires the error screen's views to SetupErrorFragment. It assigns the error TextView to the
 * fragment's field and routes clicks on the retry view to onRetry through a debouncing listener,
 * keeping that view so the listener can be removed later.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class SetupErrorFragment_ViewBinding implements Unbinder {
  private SetupErrorFragment target;

  private View view2131624700;

  @UiThread
  public SetupErrorFragment_ViewBinding(final SetupErrorFragment target, View source) {
    this.target = target;

    View view;
    target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.setup_error, "field 'mErrorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setup_retry, "method 'onRetry'");
    view2131624700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetupErrorFragment target = this.target;
    // target doubles as the bound flag: it is nulled next, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorTextView = null;

    // Removing the listener drops the anonymous class's reference back to the fragment.
    view2131624700.setOnClickListener(null);
    view2131624700 = null;
  }
}
