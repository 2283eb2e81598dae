/*
 * Binds the EULA fragment's logo, card, web view and loading view to their layout views, and wires
 * the decline and agree views to the fragment's click handlers. The constructor does every lookup
 * against the given source view. unbind reverses each step and may run only once, because it
 * clears target first and throws if target is already cleared.
 */
package com.ralderio.android.app.auth.terms;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class EULAFragment_ViewBinding implements Unbinder {
  private EULAFragment target;

  /**
   * view7f080226 and view7f080224 keep the two clicked views so unbind can remove their listeners,
   * which capture target.
   */
  private View view7f080226;

  private View view7f080224;

  @UiThread
  public EULAFragment_ViewBinding(final EULAFragment target, View source) {
    this.target = target;

    View view;
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mEulaCard = Utils.findRequiredView(source, R.id.eula_card, "field 'mEulaCard'");
    target.eulaWebView = Utils.findRequiredViewAsType(source, R.id.eula_webview, "field 'eulaWebView'", WebView.class);
    target.eulaLoadingView = Utils.findRequiredViewAsType(source, R.id.eula_loading, "field 'eulaLoadingView'", LoadingView.class);
    // Each required lookup fails with an error naming the quoted field or method if the layout
    // lacks that id. The debouncing listener ignores a burst of repeated clicks.
    view = Utils.findRequiredView(source, R.id.eula_decline, "method 'onClickCancel$app_release'");
    view7f080226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.eula_agree_button, "method 'onClickAgree$app_release'");
    view7f080224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAgree$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EULAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mEulaCard = null;
    target.eulaWebView = null;
    target.eulaLoadingView = null;

    view7f080226.setOnClickListener(null);
    view7f080226 = null;
    view7f080224.setOnClickListener(null);
    view7f080224 = null;
  }
}
