/*
 * Binds a TermsFragment to its layout. The constructor finds the eula WebView by id, sends clicks
 * on the accept view to onAccept$app_release, and sends clicks on the decline view to
 * onDecline$app_release. unbind clears the WebView reference and detaches both listeners, and may
 * run only once.
 */
package com.ralderio.android.app.home.guard;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class TermsFragment_ViewBinding implements Unbinder {
  private TermsFragment target;

  /**
   * Holds the accept view so unbind can remove its listener.
   */
  private View view7f080014;

  /**
   * Holds the decline view so unbind can remove its listener.
   */
  private View view7f080185;

  public TermsFragment_ViewBinding(final TermsFragment target, View source) {
    this.target = target;

    View view;
    target.mEula = Utils.findRequiredViewAsType(source, R.id.eula, "field 'mEula'", WebView.class);
    view = Utils.findRequiredView(source, R.id.accept, "method 'onAccept$app_release'");
    view7f080014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccept$app_release();
      }
    });
    // The local view variable is reused for the second button, so the first view must already be
    // saved in its field at this point.
    view = Utils.findRequiredView(source, R.id.decline, "method 'onDecline$app_release'");
    view7f080185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecline$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    TermsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target is already null after the first.
    this.target = null;

    target.mEula = null;

    // Both listeners are removed so neither anonymous class keeps the fragment reachable through
    // its view.
    view7f080014.setOnClickListener(null);
    view7f080014 = null;
    view7f080185.setOnClickListener(null);
    view7f080185 = null;
  }
}
