/*
 * Wires two views of the no-slots layout to NoSlotsFragment handlers: the done view and the link
 * view each get a debounced click listener that calls the matching fragment method. The views are
 * kept only here and are never assigned to the fragment. unbind detaches both listeners once and
 * throws if called again.
 */
package com.ralderio.android.app.safe.setup.honeywell;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NoSlotsFragment_ViewBinding implements Unbinder {
  private NoSlotsFragment target;

  private View doneView;

  private View linkView;

  @UiThread
  public NoSlotsFragment_ViewBinding(final NoSlotsFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks no_slots_done, so a missing view fails on creation
    // rather than on the first click.
    view = Utils.findRequiredView(source, R.id.no_slots_done, "method 'onClickDone$app_release'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_slots_link, "method 'onClickLink$app_release'");
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLink$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoSlotsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Both listeners are removed so that no click can reach the fragment once the binding is
    // cleared.
    doneView.setOnClickListener(null);
    doneView = null;
    linkView.setOnClickListener(null);
    linkView = null;
  }
}
