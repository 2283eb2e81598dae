/*
 * Binds the views of a GuardEventViewHolder using Butter Knife. The constructor looks up views by
 * resource id inside source, stores them in the target's fields, and wires a debounced click on
 * the button to viewNote$app_release. unbind reverses this exactly once, clearing the fields and
 * detaching the listener; a second call throws.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class GuardEventViewHolder_ViewBinding implements Unbinder {
  private GuardEventViewHolder target;

  private View viewNoteView;

  public GuardEventViewHolder_ViewBinding(final GuardEventViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mEvent = Utils.findRequiredViewAsType(source, R.id.event, "field 'mEvent'", TextView.class);
    target.mETA = Utils.findRequiredViewAsType(source, R.id.eta, "field 'mETA'", TextView.class);
    // The raw View is kept in viewNoteView so that unbind can remove its click listener after the
    // target's field has been cleared.
    view = Utils.findRequiredView(source, R.id.view, "field 'mViewNote' and method 'viewNote$app_release'");
    target.mViewNote = Utils.castView(view, R.id.view, "field 'mViewNote'", Button.class);
    viewNoteView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls
    // viewNote$app_release only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewNote$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    GuardEventViewHolder target = this.target;
    // Clearing target right after this check means any later unbind sees null and throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mEvent = null;
    target.mETA = null;
    target.mViewNote = null;

    // Detaching the listener drops the anonymous class's reference to the holder, so the view no
    // longer keeps it reachable.
    viewNoteView.setOnClickListener(null);
    viewNoteView = null;
  }
}
