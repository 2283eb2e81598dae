package com.ralderio.android.app.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.ralderio.android.widget.LoadingView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class RecipientFragment_ViewBinding implements Unbinder {
  private RecipientFragment target;

  private View sendView;

  public RecipientFragment_ViewBinding(final RecipientFragment target, View source) {
    this.target = target;

    View view;
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingView'", LoadingView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.inviteTitle, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.inviteDescription, "field 'mDescription'", TextView.class);
    target.mRecipient = Utils.findRequiredViewAsType(source, R.id.recipient, "field 'mRecipient'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'mInvite' and method 'onInviteClicked$app_release'");
    target.mInvite = Utils.castView(view, R.id.send, "field 'mInvite'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteClicked$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    RecipientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mRecipient = null;
    target.mInvite = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
