/*
 * Binds one TextView, found by id in source, to the holder's mText and clears it in unbind.
 * Construction throws if the view is missing or not a TextView; calling unbind twice throws
 * because target is already null.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class SimpleHeaderViewHolder_ViewBinding implements Unbinder {
  private SimpleHeaderViewHolder target;

  @UiThread
  public SimpleHeaderViewHolder_ViewBinding(SimpleHeaderViewHolder target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
