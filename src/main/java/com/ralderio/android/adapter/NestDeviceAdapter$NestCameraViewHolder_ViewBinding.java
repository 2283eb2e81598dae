/*
 * Binds the camera holder's thumbnail ImageView from the item view on top of the base device-label
 * binding. On unbind it clears that thumbnail first and then lets the base clear its own field.
 */
package com.ralderio.android.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ralderio.android.R;

public class NestDeviceAdapter$NestCameraViewHolder_ViewBinding extends NestDeviceAdapter$NestDeviceViewHolder_ViewBinding {
  private NestDeviceAdapter.NestCameraViewHolder target;

  @UiThread
  public NestDeviceAdapter$NestCameraViewHolder_ViewBinding(NestDeviceAdapter.NestCameraViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // The lookup fails if the inflated row lacks this id, so any layout used for camera rows must
    // contain the camera thumbnail view.
    target.mThumb = Utils.findRequiredViewAsType(source, R.id.viewholder_nest_camera_thumb, "field 'mThumb'", ImageView.class);
  }

  @Override
  public void unbind() {
    NestDeviceAdapter.NestCameraViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumb = null;

    super.unbind();
  }
}
