/*
 * Binds the fragment's price card and wires the got_it view to onGotIt$app_release. The
 * constructor runs after inflation. unbind clears the card and the listener, and it must be called
 * only once.
 */
package com.ralderio.android.app.home.guard.preference;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class GroundingPriceFragment_ViewBinding implements Unbinder {
  private GroundingPriceFragment target;

  private View view619;

  @UiThread
  public GroundingPriceFragment_ViewBinding(final GroundingPriceFragment target, View source) {
    this.target = target;

    View view;
    target.mGroundingPriceCard = Utils.findRequiredViewAsType(source, R.id.grounding_price_card, "field 'mGroundingPriceCard'", ConstraintLayout.class);
    // Throws if got_it is absent from the layout; the quoted text only labels that error.
    view = Utils.findRequiredView(source, R.id.got_it, "method 'onGotIt$app_release'");
    view619 = view;
    // Debounced so a fast double tap calls onGotIt$app_release once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotIt$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroundingPriceFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroundingPriceCard = null;

    // Detaching the listener releases the anonymous class's reference to the fragment.
    view619.setOnClickListener(null);
    view619 = null;
  }
}
