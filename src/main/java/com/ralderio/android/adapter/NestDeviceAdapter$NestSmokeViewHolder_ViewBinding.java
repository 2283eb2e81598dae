/*
 * Extends the camera binding, so a smoke holder gets the device label and camera thumbnail from
 * its parents and then has its own thumbnail field filled. Unbind clears this level and then each
 * parent in turn.
 */
package com.ralderio.android.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ralderio.android.R;

public class NestDeviceAdapter$NestSmokeViewHolder_ViewBinding extends NestDeviceAdapter$NestCameraViewHolder_ViewBinding {
  private NestDeviceAdapter.NestSmokeViewHolder target;

  @UiThread
  public NestDeviceAdapter$NestSmokeViewHolder_ViewBinding(NestDeviceAdapter.NestSmokeViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // The smoke holder declares its own mThumb, which hides the camera one, so this fills a
    // separate field from a separate id.
    target.mThumb = Utils.findRequiredViewAsType(source, R.id.viewholder_nest_smoke_thumb, "field 'mThumb'", ImageView.class);
  }

  @Override
  public void unbind() {
    NestDeviceAdapter.NestSmokeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumb = null;

    super.unbind();
  }
}
