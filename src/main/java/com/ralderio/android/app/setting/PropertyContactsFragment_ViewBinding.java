/*
 * Connects a PropertyContactsFragment to its layout. The constructor finds each required view by
 * id and stores it in the fragment's fields. Seven of these views also get a debounced click
 * listener that calls the matching fragment method. Each clickable view is also kept in a private
 * field so unbind can remove its listener. unbind may run once: it clears all twelve fragment
 * fields and the seven listeners, and a repeat call throws IllegalStateException.
 */
package com.ralderio.android.app.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class PropertyContactsFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a repeated unbind is detected.
   */
  private PropertyContactsFragment target;

  /**
   * Like the six fields below it, this holds a clickable view only so unbind can detach its
   * listener.
   */
  private View view7f080379;

  private View view7f08037a;

  private View view7f080377;

  private View view7f080375;

  private View view7f080327;

  private View view7f080329;

  private View view7f080231;

  public PropertyContactsFragment_ViewBinding(final PropertyContactsFragment target,
      View source) {
    this.target = target;

    View view;
    // When a view is both a field and a click target, findRequiredView fetches it once and
    // castView checks its type for the field. The same View then receives the listener. The
    // description names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.manageNeighbourInvitations, "field 'mManageNeighbourInvitations' and method 'onManageNeighbourInvitations$app_release'");
    target.mManageNeighbourInvitations = Utils.castView(view, R.id.manageNeighbourInvitations, "field 'mManageNeighbourInvitations'", TextView.class);
    view7f080379 = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageNeighbourInvitations$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.manageNeighbours, "field 'mManageNeighbours' and method 'onManageNeighbours$app_release'");
    target.mManageNeighbours = Utils.castView(view, R.id.manageNeighbours, "field 'mManageNeighbours'", TextView.class);
    view7f08037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageNeighbours$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.manageMemberInvitations, "field 'mManageMemberInvitations' and method 'onManageMemberInvitations$app_release'");
    target.mManageMemberInvitations = Utils.castView(view, R.id.manageMemberInvitations, "field 'mManageMemberInvitations'", TextView.class);
    view7f080377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageMemberInvitations$app_release();
      }
    });
    // Here the field and handler names differ: the view stored as mManageFamilyMembers calls
    // onManageMembers$app_release.
    view = Utils.findRequiredView(source, R.id.manageFamilyMembers, "field 'mManageFamilyMembers' and method 'onManageMembers$app_release'");
    target.mManageFamilyMembers = Utils.castView(view, R.id.manageFamilyMembers, "field 'mManageFamilyMembers'", TextView.class);
    view7f080375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageMembers$app_release();
      }
    });
    // The two avatar containers are only looked up and type-checked as ConstraintLayout; they get
    // no listener.
    target.mMemberAvatars = Utils.findRequiredViewAsType(source, R.id.memberAvatars, "field 'mMemberAvatars'", ConstraintLayout.class);
    target.mNeighbourAvatars = Utils.findRequiredViewAsType(source, R.id.neighbourAvatars, "field 'mNeighbourAvatars'", ConstraintLayout.class);
    // Stored as a plain View, so no castView type check is needed for this field.
    view = Utils.findRequiredView(source, R.id.inviteMembers, "field 'mInviteMembers' and method 'inviteMembers$app_release'");
    target.mInviteMembers = view;
    view7f080327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteMembers$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteNeighbours, "field 'mInviteNeighbours' and method 'inviteNeighbours$app_release'");
    target.mInviteNeighbours = view;
    view7f080329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteNeighbours$app_release();
      }
    });
    // The expand control is bound as an ImageView, and clicking it calls toggleExpand$app_release.
    view = Utils.findRequiredView(source, R.id.expand, "field 'mExpand' and method 'toggleExpand$app_release'");
    target.mExpand = Utils.castView(view, R.id.expand, "field 'mExpand'", ImageView.class);
    view7f080231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleExpand$app_release();
      }
    });
    // The last three lookups have no click handler, so they need no private view field for
    // unbinding.
    target.mContactsExplanation = Utils.findRequiredViewAsType(source, R.id.contactsExplanation, "field 'mContactsExplanation'", ConstraintLayout.class);
    target.mPendingNeighbourInvitations = Utils.findRequiredViewAsType(source, R.id.pendingNeighbourInvitations, "field 'mPendingNeighbourInvitations'", TextView.class);
    target.mPendingMemberInvitations = Utils.findRequiredViewAsType(source, R.id.pendingMemberInvitations, "field 'mPendingMemberInvitations'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyContactsFragment target = this.target;
    // A second unbind finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields means the fragment no longer points at views from the old
    // layout.
    target.mManageNeighbourInvitations = null;
    target.mManageNeighbours = null;
    target.mManageMemberInvitations = null;
    target.mManageFamilyMembers = null;
    target.mMemberAvatars = null;
    target.mNeighbourAvatars = null;
    target.mInviteMembers = null;
    target.mInviteNeighbours = null;
    target.mExpand = null;
    target.mContactsExplanation = null;
    target.mPendingNeighbourInvitations = null;
    target.mPendingMemberInvitations = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment reachable.
    view7f080379.setOnClickListener(null);
    view7f080379 = null;
    view7f08037a.setOnClickListener(null);
    view7f08037a = null;
    view7f080377.setOnClickListener(null);
    view7f080377 = null;
    view7f080375.setOnClickListener(null);
    view7f080375 = null;
    view7f080327.setOnClickListener(null);
    view7f080327 = null;
    view7f080329.setOnClickListener(null);
    view7f080329 = null;
    view7f080231.setOnClickListener(null);
    view7f080231 = null;
  }
}
