/*
 * Binds four views of a NeighboursViewHolder and sends taps on the manage view to
 * onManage$app_release. The constructor finds each required view by id inside source and casts it,
 * and it throws if a view is missing or has the wrong type. The manage view is also kept in its
 * own field so unbind() can remove its click listener. unbind() works only once per binding.
 */
package com.ralderio.android.app.neighbourhood;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NeighboursViewHolder_ViewBinding implements Unbinder {
  private NeighboursViewHolder target;

  /**
   * Holds the manage view after binding so unbind() can clear its listener even though the
   * holder's fields are nulled first.
   */
  private View view7f080372;

  public NeighboursViewHolder_ViewBinding(final NeighboursViewHolder target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same object both fills mManage and receives the click
    // listener; the description names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.manage, "field 'mManage' and method 'onManage$app_release'");
    target.mManage = Utils.castView(view, R.id.manage, "field 'mManage'", TextView.class);
    view7f080372 = view;
    // The debouncing listener turns rapid repeated taps into one call to the holder's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onManage$app_release();
      }
    });
    target.mAvatars = Utils.findRequiredViewAsType(source, R.id.avatars, "field 'mAvatars'", ConstraintLayout.class);
    target.mBeAPartOfCommunities = Utils.findRequiredViewAsType(source, R.id.beAPartOfCommunities, "field 'mBeAPartOfCommunities'", TextView.class);
    target.mLooksLikeYouAreNotAMember = Utils.findRequiredViewAsType(source, R.id.looksLikeYouAreNotAMemberOfAnyCommunity, "field 'mLooksLikeYouAreNotAMember'", TextView.class);
  }

  @Override
  public void unbind() {
    NeighboursViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManage = null;
    target.mAvatars = null;
    target.mBeAPartOfCommunities = null;
    target.mLooksLikeYouAreNotAMember = null;

    // Removing the listener stops the view from keeping the anonymous listener, which holds a
    // reference to the holder.
    view7f080372.setOnClickListener(null);
    view7f080372 = null;
  }
}
