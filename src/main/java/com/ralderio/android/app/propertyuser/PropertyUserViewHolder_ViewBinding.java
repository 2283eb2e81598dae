/*
 * Fills a view holder's name, email and phone text fields and its delete image, then makes a
 * debounced tap on that delete view call deleteUser$app_release. A lookup fails when the view with
 * that id is missing or has the wrong type. unbind nulls every bound field and removes the
 * listener, and a second call throws IllegalStateException.
 */
package com.ralderio.android.app.propertyuser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class PropertyUserViewHolder_ViewBinding implements Unbinder {
  private PropertyUserViewHolder target;

  private View view7f080188;

  public PropertyUserViewHolder_ViewBinding(final PropertyUserViewHolder target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    // One view lookup serves both the mDelete field and the click handler, so the ImageView cast
    // and the listener share the same object.
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'deleteUser$app_release'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageView.class);
    view7f080188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteUser$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    PropertyUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mEmail = null;
    target.mPhone = null;
    target.mDelete = null;

    view7f080188.setOnClickListener(null);
    view7f080188 = null;
  }
}
