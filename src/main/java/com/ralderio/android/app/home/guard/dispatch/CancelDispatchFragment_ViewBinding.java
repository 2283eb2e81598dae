/*
 * Binds a CancelDispatchFragment to its layout. The constructor stores the session-duration and
 * price TextViews in the fragment's fields and sends debounced clicks on the end_my_session view
 * to endSession$app_release. unbind nulls those fields and detaches the listener. A layout missing
 * any of the three ids fails in the constructor.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class CancelDispatchFragment_ViewBinding implements Unbinder {
  private CancelDispatchFragment target;

  /**
   * Held only so unbind can remove the end-session listener, because the fragment keeps no field
   * for that view.
   */
  private View view2131362101;

  public CancelDispatchFragment_ViewBinding(final CancelDispatchFragment target, View source) {
    this.target = target;

    View view;
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.session_duration, "field 'mDuration'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_my_session, "method 'endSession$app_release'");
    view2131362101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endSession$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    CancelDispatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDuration = null;
    target.mPrice = null;

    view2131362101.setOnClickListener(null);
    view2131362101 = null;
  }
}
