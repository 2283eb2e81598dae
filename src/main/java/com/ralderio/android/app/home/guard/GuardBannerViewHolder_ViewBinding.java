/*
 * Attaches a GuardBannerViewHolder to its item view by finding the banner image and text views by
 * id. unbind sets both back to null. Binding fails if either view is missing or has the wrong
 * type.
 */
package com.ralderio.android.app.home.guard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class GuardBannerViewHolder_ViewBinding implements Unbinder {
  private GuardBannerViewHolder target;

  public GuardBannerViewHolder_ViewBinding(GuardBannerViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'mImage'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.banner_text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    GuardBannerViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mText = null;
  }
}
