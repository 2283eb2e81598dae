/*
 * Binds a GuardContactFragment to its layout. The constructor stores the contacts RecyclerView and
 * the LoadingView in the fragment's fields and sends debounced clicks on the back view to
 * back$app_release. unbind reverses all of this. Every lookup is required, so a layout missing any
 * of the three ids fails when the constructor runs.
 */
package com.ralderio.android.app.home.guard.contact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class GuardContactFragment_ViewBinding implements Unbinder {
  private GuardContactFragment target;

  /**
   * Held only so unbind can detach the click listener from the back view, because the fragment
   * keeps no field for that view.
   */
  private View view2131361866;

  public GuardContactFragment_ViewBinding(final GuardContactFragment target, View source) {
    this.target = target;

    View view;
    target.mContacts = Utils.findRequiredViewAsType(source, R.id.contacts, "field 'mContacts'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back$app_release'");
    view2131361866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    GuardContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContacts = null;
    target.mLoading = null;

    view2131361866.setOnClickListener(null);
    view2131361866 = null;
  }
}
