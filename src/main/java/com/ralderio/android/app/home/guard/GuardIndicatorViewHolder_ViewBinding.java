/*
 * Attaches a GuardIndicatorViewHolder to its item view by finding the indicator and step text
 * views by id. unbind sets both back to null. Binding fails if either view is missing or is not a
 * TextView.
 */
package com.ralderio.android.app.home.guard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class GuardIndicatorViewHolder_ViewBinding implements Unbinder {
  private GuardIndicatorViewHolder target;

  public GuardIndicatorViewHolder_ViewBinding(GuardIndicatorViewHolder target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", TextView.class);
    target.mStep = Utils.findRequiredViewAsType(source, R.id.step, "field 'mStep'", TextView.class);
  }

  @Override
  public void unbind() {
    GuardIndicatorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call throw instead of clearing the
    // fields twice.
    this.target = null;

    target.mIndicator = null;
    target.mStep = null;
  }
}
