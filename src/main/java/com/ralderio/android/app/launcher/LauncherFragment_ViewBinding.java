/*
 * Looks up the launcher fragment's logo, label, version text and loading animation in its root
 * view and stores them on the fragment; unbind sets them back to null. The constructor runs on the
 * UI thread once the view exists, and unbind may be called only once.
 */
package com.ralderio.android.app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ralderio.android.R;

public final class LauncherFragment_ViewBinding implements Unbinder {
  private LauncherFragment target;

  @UiThread
  public LauncherFragment_ViewBinding(LauncherFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that message.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.launcher_loading_view, "field 'mLoadingView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    LauncherFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mLabel = null;
    target.mVersion = null;
    target.mLoadingView = null;
  }
}
