/*
 * Binds InviteFragment's friends list and save button from its layout, and connects three
 * clickable views (save, invite-from-contacts and invite-friends) to fragment methods through
 * debouncing listeners. The constructor fails at once if any id is missing. unbind() clears the
 * two fragment fields, detaches all three listeners and refuses a second call.
 */
package com.ralderio.android.app.setting;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  private View saveButtonView;

  private View inviteFromContactsView;

  private View inviteFriendsView;

  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    View view;
    target.mFriends = Utils.findRequiredViewAsType(source, R.id.friends, "field 'mFriends'", RecyclerView.class);
    // A single lookup feeds both mSave and its click listener; castView throws if the found view
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'save$app_release'");
    target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save$app_release();
      }
    });
    // These two views are bound only for clicks, so they are kept in this class's fields, not on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.inviteFromContacts, "method 'inviteFromContacts$app_release'");
    inviteFromContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteFromContacts$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteFriends, "method 'inviteFriends$app_release'");
    inviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteFriends$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    // Held locally because this.target is cleared first, which is what makes a repeated unbind()
    // throw.
    InviteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriends = null;
    target.mSave = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    inviteFromContactsView.setOnClickListener(null);
    inviteFromContactsView = null;
    inviteFriendsView.setOnClickListener(null);
    inviteFriendsView = null;
  }
}
