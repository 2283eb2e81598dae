/*
 * Sets the compound view's child fields from views found by id and clears them in unbind. The
 * one-argument constructor passes the view as both target and source, and the two-argument one
 * does the lookups, each of which throws if its id is missing or the view has the wrong type.
 */
package com.ralderio.android.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

/**
 * Binds the icon, title, subtitle and chevron of compound_view_more_main_item to the view.
 */
public class MoreMainItemView_ViewBinding implements Unbinder {
  private MoreMainItemView target;

  @UiThread
  public MoreMainItemView_ViewBinding(MoreMainItemView target) {
    // The view is its own source, so ids are looked up among its own descendants.
    this(target, target);
  }

  /**
   * Marked for the main thread, as it reads and assigns views.
   */
  @UiThread
  public MoreMainItemView_ViewBinding(MoreMainItemView target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class);
    target.mChevron = Utils.findRequiredViewAsType(source, R.id.chevron, "field 'mChevron'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMainItemView target = this.target;
    // Only the first unbind succeeds; after it target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mChevron = null;
  }
}
