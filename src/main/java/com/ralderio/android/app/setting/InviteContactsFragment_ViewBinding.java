/*
 * Binds InviteContactsFragment's loading view, contacts list and save button from its layout, and
 * routes save clicks through a debouncing listener to the fragment. unbind() clears those three
 * fragment fields and the listener, and throws if called a second time.
 */
package com.ralderio.android.app.setting;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class InviteContactsFragment_ViewBinding implements Unbinder {
  private InviteContactsFragment target;

  private View saveButtonView;

  public InviteContactsFragment_ViewBinding(final InviteContactsFragment target, View source) {
    this.target = target;

    View view;
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    target.mContacts = Utils.findRequiredViewAsType(source, R.id.contacts, "field 'mContacts'", RecyclerView.class);
    // One lookup serves both the mSave field and the click target; castView then throws if the
    // view with this id is not a Button.
    view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'save$app_release'");
    target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first because this.target is nulled before the fragment's fields are
    // cleared.
    InviteContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mContacts = null;
    target.mSave = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
