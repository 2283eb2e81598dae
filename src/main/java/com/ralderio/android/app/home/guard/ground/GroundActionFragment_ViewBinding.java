/*
 * Binds the ground-action layout to GroundActionFragment with Butter Knife. The constructor stores
 * seven views in the fragment's fields and wires the take_action view to takeAction$app_release.
 * unbind nulls those fields and detaches the listener, so the fields hold views only between
 * construction and unbind, and unbind runs once.
 */
package com.ralderio.android.app.home.guard.ground;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class GroundActionFragment_ViewBinding implements Unbinder {
  private GroundActionFragment target;

  private View takeActionView;

  public GroundActionFragment_ViewBinding(GroundActionFragment target, View source) {
    this.target = target;

    target.mGuard = Utils.findRequiredViewAsType(source, R.id.guard, "field 'mGuard'", TextView.class);
    target.mOrganization = Utils.findRequiredViewAsType(source, R.id.organization, "field 'mOrganization'", TextView.class);
    // mCall is looked up as a plain View with no type check, unlike the other fields, so any view
    // type under R.id.call is accepted.
    target.mCall = Utils.findRequiredView(source, R.id.call, "field 'mCall'");
    target.mDeadline = Utils.findRequiredViewAsType(source, R.id.action_deadline, "field 'mDeadline'", TextView.class);
    target.mSessionId = Utils.findRequiredViewAsType(source, R.id.session_number, "field 'mSessionId'", TextView.class);
    target.mReport = Utils.findRequiredViewAsType(source, R.id.report, "field 'mReport'", TextView.class);
    // mImages must be a RecyclerView; any other view type under R.id.images throws here.
    target.mImages = Utils.findRequiredViewAsType(source, R.id.images, "field 'mImages'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.take_action, "method 'takeAction$app_release'");
    takeActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.takeAction$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    GroundActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuard = null;
    target.mOrganization = null;
    target.mCall = null;
    target.mDeadline = null;
    target.mSessionId = null;
    target.mReport = null;
    target.mImages = null;

    // Removing the listener stops the view from calling into the released fragment.
    takeActionView.setOnClickListener(null);
    takeActionView = null;
  }
}
