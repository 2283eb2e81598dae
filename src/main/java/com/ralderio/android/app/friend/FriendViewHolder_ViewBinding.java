/*
 * Binds the views of one friend row into FriendViewHolder: name, email and phone text views, plus
 * a check image whose clicks call check$app_release. unbind undoes this exactly once, clearing the
 * fields and the click listener. A second unbind call throws.
 */
package com.ralderio.android.app.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class FriendViewHolder_ViewBinding implements Unbinder {
  private FriendViewHolder target;

  /**
   * Holds the check view so that unbind can detach its click listener after the holder's fields
   * are cleared.
   */
  private View view7f0a00ae;

  public FriendViewHolder_ViewBinding(final FriendViewHolder target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    // findRequiredView throws if the layout has no check view, and castView then fails if that
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.check, "field 'mCheck' and method 'check$app_release'");
    target.mCheck = Utils.castView(view, R.id.check, "field 'mCheck'", ImageView.class);
    view7f0a00ae = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before it calls the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.check$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    FriendViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mEmail = null;
    target.mPhone = null;
    target.mCheck = null;

    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
  }
}
