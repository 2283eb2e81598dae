/*
 * Fills the four view fields of an IconTwoTextViewHolder from the source view, checking each
 * against ImageView or TextView, and clears them on unbind. A layout that is missing any of the
 * four ids, or uses another view type, throws while the holder is built.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class IconTwoTextViewHolder_ViewBinding implements Unbinder {
  private IconTwoTextViewHolder target;

  @UiThread
  public IconTwoTextViewHolder_ViewBinding(IconTwoTextViewHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class);
    target.mChevron = Utils.findRequiredViewAsType(source, R.id.chevron, "field 'mChevron'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local so the views can be cleared after the field is nulled. A
    // repeat call throws.
    IconTwoTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mChevron = null;
  }
}
