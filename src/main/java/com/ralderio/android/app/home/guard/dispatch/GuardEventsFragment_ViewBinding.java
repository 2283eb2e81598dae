/*
 * Butter Knife binding for GuardEventsFragment. The constructor finds the guard, organization and
 * incident text views, the events list and the call view in the inflated layout and stores them in
 * the fragment, then sends clicks on the end-session view to endSession$app_release. unbind
 * reverses all of this, clearing each field and the listener so the fragment no longer holds the
 * views.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class GuardEventsFragment_ViewBinding implements Unbinder {
  private GuardEventsFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View endSessionView;

  @UiThread
  public GuardEventsFragment_ViewBinding(final GuardEventsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, and the quoted text names the field in that message.
    target.mGuard = Utils.findRequiredViewAsType(source, R.id.guard, "field 'mGuard'", TextView.class);
    target.mOrganization = Utils.findRequiredViewAsType(source, R.id.organization, "field 'mOrganization'", TextView.class);
    target.mIncident = Utils.findRequiredViewAsType(source, R.id.incident, "field 'mIncident'", TextView.class);
    target.mEvents = Utils.findRequiredViewAsType(source, R.id.events, "field 'mEvents'", RecyclerView.class);
    target.mCall = Utils.findRequiredView(source, R.id.call, "field 'mCall'");
    view = Utils.findRequiredView(source, R.id.end_session, "method 'endSession$app_release'");
    endSessionView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it, so a
    // fast double tap calls endSession$app_release once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endSession$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardEventsFragment target = this.target;
    // A second unbind fails fast instead of touching a fragment that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuard = null;
    target.mOrganization = null;
    target.mIncident = null;
    target.mEvents = null;
    target.mCall = null;

    endSessionView.setOnClickListener(null);
    endSessionView = null;
  }
}
