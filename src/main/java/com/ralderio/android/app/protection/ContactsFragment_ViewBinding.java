/*
 * Butter Knife binding that finds the contacts list and the loading view in the fragment's layout,
 * assigns them to ContactsFragment, and clears them on unbind.
 */
package com.ralderio.android.app.protection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, so a
    // mismatched layout fails at bind time.
    target.mContacts = Utils.findRequiredViewAsType(source, R.id.contacts, "field 'mContacts'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContacts = null;
    target.mLoading = null;
  }
}
