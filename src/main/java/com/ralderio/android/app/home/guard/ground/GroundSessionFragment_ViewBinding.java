/*
 * Binds the session screen's views into fields of the fragment. It attaches debounced click
 * handlers to the expand toggle and the end-session button. unbind nulls every bound field and
 * detaches both handlers. Each lookup is required, so a missing id or a mismatched type throws
 * during construction, leaving the fields assigned before it already set. After unbind the target
 * reference is null, and a second unbind throws.
 */
package com.ralderio.android.app.home.guard.ground;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class GroundSessionFragment_ViewBinding implements Unbinder {
  private GroundSessionFragment target;

  private View expandView;

  private View endSessionView;

  public GroundSessionFragment_ViewBinding(final GroundSessionFragment target, View source) {
    this.target = target;

    target.mGuard = Utils.findRequiredViewAsType(source, R.id.guard, "field 'mGuard'", TextView.class);
    target.mOrganization = Utils.findRequiredViewAsType(source, R.id.organization, "field 'mOrganization'", TextView.class);
    // mCall is bound as a plain View, with no type check and no click handler attached here.
    target.mCall = Utils.findRequiredView(source, R.id.call, "field 'mCall'");
    View view;
    // Looked up once as a View so the same instance can be cast for the field and can also receive
    // the listener. The quoted text covers both uses in any error.
    view = Utils.findRequiredView(source, R.id.expand, "field 'mExpand' and method 'toggleExpand$app_release'");
    // castView throws if the view found under this id is not an ImageView.
    target.mExpand = Utils.castView(view, R.id.expand, "field 'mExpand'", ImageView.class);
    expandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toggleExpand$app_release();
      }
    });
    target.mEvents = Utils.findRequiredViewAsType(source, R.id.events, "field 'mEvents'", RecyclerView.class);
    target.mSessionId = Utils.findRequiredViewAsType(source, R.id.session_id, "field 'mSessionId'", TextView.class);
    target.mGuardDuration = Utils.findRequiredViewAsType(source, R.id.guard_duration, "field 'mGuardDuration'", TextView.class);
    // The field mGroundDuration reads the id grounding_duration. Because the two names differ,
    // search by the id when changing the layout.
    target.mGroundDuration = Utils.findRequiredViewAsType(source, R.id.grounding_duration, "field 'mGroundDuration'", TextView.class);
    target.mServiceFee = Utils.findRequiredViewAsType(source, R.id.service_fee, "field 'mServiceFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_session, "method 'endSession$app_release'");
    endSessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.endSession$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    GroundSessionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuard = null;
    target.mOrganization = null;
    target.mCall = null;
    target.mExpand = null;
    target.mEvents = null;
    target.mSessionId = null;
    target.mGuardDuration = null;
    target.mGroundDuration = null;
    target.mServiceFee = null;

    // Only the expand and end-session views carry listeners, so only these two are detached. The
    // other fields are just nulled.
    expandView.setOnClickListener(null);
    expandView = null;
    endSessionView.setOnClickListener(null);
    endSessionView = null;
  }
}
