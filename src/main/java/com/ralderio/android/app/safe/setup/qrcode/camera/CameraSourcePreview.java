/*
 * Hosts a SurfaceView child and starts the camera on it through startIfReady, which start,
 * surfaceCreated and onLayout all call. mStartRequested records a pending start and is cleared
 * once the start is served, so later layouts and surface recreations do not restart the camera.
 * After starting, the overlay learns the preview size oriented to the screen and loses its old
 * graphics. release drops the source, so a later start needs a new one.
 */
package com.ralderio.android.app.safe.setup.qrcode.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

/**
 * Shows the camera preview on a surface. The camera starts once both a source is given and the
 * surface exists, whichever comes last.
 */
public class CameraSourcePreview extends ViewGroup {

  private static final String TAG = "CameraSourcePreview";

  private final SurfaceView mSurfaceView;
  private boolean mStartRequested;
  private boolean mSurfaceAvailable;
  private CameraSource mCameraSource;
  private GraphicOverlay mOverlay;

  public CameraSourcePreview(Context context, AttributeSet attrs) {
    super(context, attrs);
    mSurfaceView = new SurfaceView(context);
    mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
      @Override
      public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceAvailable = true;
        try {
          startIfReady();
        } catch (IOException e) {
          Log.e(TAG, "Could not start camera source.", e);
        }
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      }

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceAvailable = false;
      }
    });
    addView(mSurfaceView);
  }

  /**
   * A null source stops the source already held and then clears the field, leaving nothing to
   * start. The overlay is stored even then.
   */
  public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
    mOverlay = overlay;
    if (cameraSource == null) {
      stop();
    }
    mCameraSource = cameraSource;
    if (mCameraSource != null) {
      mStartRequested = true;
      startIfReady();
    }
  }

  public void stop() {
    if (mCameraSource != null) {
      mCameraSource.stop();
    }
  }

  public void release() {
    if (mCameraSource != null) {
      mCameraSource.release();
      mCameraSource = null;
    }
  }

  private void startIfReady() throws IOException {
    // Example: if start runs before the surface exists, it sets the flag but does nothing here;
    // surfaceCreated later finds all three conditions true and starts the camera.
    if (mStartRequested && mSurfaceAvailable && mCameraSource != null) {
      mCameraSource.start(mSurfaceView.getHolder());
      if (mOverlay != null) {
        Size size = mCameraSource.getPreviewSize();
        // Example: a 1280x720 preview gives setCameraInfo(720, 1280, facing) in portrait and
        // setCameraInfo(1280, 720, facing) in landscape.
        int min = Math.min(size.getWidth(), size.getHeight());
        int max = Math.max(size.getWidth(), size.getHeight());
        // The preview is rotated in portrait, so its long side runs vertically.
        if (isPortraitMode()) {
          mOverlay.setCameraInfo(min, max, mCameraSource.getCameraFacing());
        } else {
          mOverlay.setCameraInfo(max, min, mCameraSource.getCameraFacing());
        }
        mOverlay.clear();
      }
      mStartRequested = false;
    }
  }

  private boolean isPortraitMode() {
    return getContext().getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_PORTRAIT;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    for (int i = 0; i < getChildCount(); ++i) {
      // Every child, which here is the surface, fills the whole of this view's bounds.
      getChildAt(i).layout(0, 0, right - left, bottom - top);
    }
    try {
      startIfReady();
    } catch (IOException e) {
      Log.e(TAG, "Could not start camera source.", e);
    }
  }
}
