/*
 * Binds a list row's text view and divider into the holder when constructed and nulls both in
 * unbind. Either lookup throws when its id is missing from source, and the text view must also be
 * a TextView. A second unbind throws.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class SimpleTextItemViewHolder_ViewBinding implements Unbinder {
  private SimpleTextItemViewHolder target;

  @UiThread
  public SimpleTextItemViewHolder_ViewBinding(SimpleTextItemViewHolder target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    // Bound as a plain View with no type check.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleTextItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mDivider = null;
  }
}
