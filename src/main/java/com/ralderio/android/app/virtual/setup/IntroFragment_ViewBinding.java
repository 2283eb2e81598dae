/*
 * Binds the title view of IntroFragment and sends clicks on the continue view to toChooseProvider
 * through a debouncing listener. The constructor performs the lookups and fails if a required view
 * is missing or has the wrong type. unbind reverses the binding once.
 */
package com.ralderio.android.app.virtual.setup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class IntroFragment_ViewBinding implements Unbinder {
  private IntroFragment target;

  /**
   * The continue view, kept only so unbind can detach its listener, since the fragment has no
   * field for it.
   */
  private View view7f080166;

  public IntroFragment_ViewBinding(final IntroFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.continue_, "method 'toChooseProvider$app_release'");
    view7f080166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChooseProvider$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    IntroFragment target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
