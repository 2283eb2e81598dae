/*
 * Binds a RecipientFragment to its layout. The constructor stores two TextViews, an EditText, a
 * Button and a LoadingView in the fragment's fields and routes clicks on the send view to
 * onInviteClicked$app_release. unbind clears all five fields, detaches the listener and throws if
 * called a second time.
 */
package com.ralderio.android.app.friend;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class RecipientFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the binding as cleared.
   */
  private RecipientFragment target;

  private View view7f080537;

  public RecipientFragment_ViewBinding(final RecipientFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.inviteTitle, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.inviteDescription, "field 'mDescription'", TextView.class);
    target.mRecipient = Utils.findRequiredViewAsType(source, R.id.recipient, "field 'mRecipient'", EditText.class);
    // The send view serves both as the mInvite field and as the click target, so it is looked up
    // once and reused for both.
    view = Utils.findRequiredView(source, R.id.send, "field 'mInvite' and method 'onInviteClicked$app_release'");
    // castView throws if the send view is not a Button, naming mInvite in the error.
    target.mInvite = Utils.castView(view, R.id.send, "field 'mInvite'", Button.class);
    view7f080537 = view;
    // Debouncing means a quick double tap on send calls onInviteClicked$app_release only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteClicked$app_release();
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    RecipientFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDescription = null;
    target.mRecipient = null;
    target.mInvite = null;
    target.mLoadingView = null;

    // The listener captures the fragment, so removing it lets the view stop keeping it reachable.
    view7f080537.setOnClickListener(null);
    view7f080537 = null;
  }
}
