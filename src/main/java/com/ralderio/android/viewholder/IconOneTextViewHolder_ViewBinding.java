/*
 * Fills the holder's icon and title fields from views found by id in source, and clears both in
 * unbind. Each lookup throws when its id is missing or the view has the wrong type, so the layout
 * must hold an ImageView icon and a TextView title. A second unbind throws.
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

public class IconOneTextViewHolder_ViewBinding implements Unbinder {
  private IconOneTextViewHolder target;

  @UiThread
  public IconOneTextViewHolder_ViewBinding(IconOneTextViewHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconOneTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
  }
}
