/*
 * Binds the fragment's mIncidents field to the RecyclerView with id incidents inside the given
 * view, and clears it again on unbind.
 */
package com.ralderio.android.app.home.guard.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class GuardHistoryFragment_ViewBinding implements Unbinder {
  private GuardHistoryFragment target;

  @UiThread
  public GuardHistoryFragment_ViewBinding(GuardHistoryFragment target, View source) {
    this.target = target;

    // Throws when the view is missing or is not a RecyclerView, naming the field in the message.
    target.mIncidents = Utils.findRequiredViewAsType(source, R.id.incidents, "field 'mIncidents'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardHistoryFragment target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncidents = null;
  }
}
