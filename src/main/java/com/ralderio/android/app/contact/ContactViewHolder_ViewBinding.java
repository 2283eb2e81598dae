/*
 * Connects a contact row's name, phone and check views to the view holder and routes clicks on the
 * row to its check handler. The constructor performs every lookup in the given source view. unbind
 * clears the same fields and may be called only once, since a second call finds target null and
 * throws.
 */
package com.ralderio.android.app.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  private View view7f080117;

  /**
   * A lookup fails with a message naming the quoted field or method if the row layout lacks that
   * id, so the layout must define all four ids used here.
   */
  @UiThread
  public ContactViewHolder_ViewBinding(final ContactViewHolder target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.check, "field 'mCheck'", ImageView.class);
    // The whole row is the click target. The view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.item, "method 'check$app_release'");
    view7f080117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPhone = null;
    target.mCheck = null;

    view7f080117.setOnClickListener(null);
    view7f080117 = null;
  }
}
