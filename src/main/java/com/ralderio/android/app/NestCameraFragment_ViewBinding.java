/*
 * Binds and clears the three view fields of NestCameraFragment. The constructor looks up each id
 * in the inflated view and assigns the typed view, and unbind sets the fields back to null.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, and its message names
 * the field.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class NestCameraFragment_ViewBinding implements Unbinder {
  private NestCameraFragment target;

  @UiThread
  public NestCameraFragment_ViewBinding(NestCameraFragment target, View source) {
    this.target = target;

    target.mOnOff = Utils.findRequiredViewAsType(source, R.id.frag_nest_camera_onoff, "field 'mOnOff'", Switch.class);
    target.mSnapshotWebview = Utils.findRequiredViewAsType(source, R.id.frag_nest_camera_snapshot_webview, "field 'mSnapshotWebview'", WebView.class);
    target.mStreamDescription = Utils.findRequiredViewAsType(source, R.id.frag_nest_camera_description, "field 'mStreamDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NestCameraFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call clears
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOnOff = null;
    target.mSnapshotWebview = null;
    target.mStreamDescription = null;
  }
}
