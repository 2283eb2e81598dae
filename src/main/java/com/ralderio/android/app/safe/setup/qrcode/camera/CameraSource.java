/*
 * Wraps the Play services vision camera source behind the same calls. Builder forwards settings to
 * the library builder, and build wraps the library's result. start, stop, release and the getters
 * delegate to the wrapped source. start must get a holder whose surface already exists;
 * CameraSourcePreview supplies it. The facing constants reuse the library's values, so they pass
 * straight through to setFacing.
 */
package com.ralderio.android.app.safe.setup.qrcode.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;

import java.io.IOException;

/**
 * Camera preview that feeds its frames to a detector, built on the Play services camera source.
 * The Play services source has no flash control, so the flash mode is not applied.
 */
public class CameraSource {

  public static final int CAMERA_FACING_BACK = com.google.android.gms.vision.CameraSource.CAMERA_FACING_BACK;

  public static final int CAMERA_FACING_FRONT = com.google.android.gms.vision.CameraSource.CAMERA_FACING_FRONT;

  private final com.google.android.gms.vision.CameraSource mSource;

  private CameraSource(com.google.android.gms.vision.CameraSource source) {
    mSource = source;
  }

  /**
   * Returning this lets the call chain after build. An IOException from the wrapped start passes
   * through unchanged.
   */
  public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
    mSource.start(surfaceHolder);
    return this;
  }

  public void stop() {
    mSource.stop();
  }

  public void release() {
    mSource.release();
  }

  /**
   * CameraSourcePreview calls this only after start, when the camera has settled on a size that
   * may differ from the one requested.
   */
  public Size getPreviewSize() {
    return mSource.getPreviewSize();
  }

  public int getCameraFacing() {
    return mSource.getCameraFacing();
  }

  public static class Builder {

    private final com.google.android.gms.vision.CameraSource.Builder mBuilder;

    public Builder(Context context, Detector<?> detector) {
      mBuilder = new com.google.android.gms.vision.CameraSource.Builder(context, detector);
    }

    public Builder setFacing(int facing) {
      mBuilder.setFacing(facing);
      return this;
    }

    /**
     * The size is only a request; the camera picks the closest size it supports.
     */
    public Builder setRequestedPreviewSize(int width, int height) {
      mBuilder.setRequestedPreviewSize(width, height);
      return this;
    }

    public Builder setRequestedFps(float fps) {
      mBuilder.setRequestedFps(fps);
      return this;
    }

    public Builder setFlashMode(@Nullable String mode) {
      return this;
    }

    /**
     * A null mode leaves the camera's focus mode unset.
     */
    public Builder setFocusMode(@Nullable String mode) {
      if (mode != null) {
        mBuilder.setFocusMode(mode);
      }
      return this;
    }

    public CameraSource build() {
      return new CameraSource(mBuilder.build());
    }
  }
}
