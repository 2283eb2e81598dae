/*
 * Holds a set of graphics under a lock and draws each of them on every onDraw. setCameraInfo
 * records the preview size and facing. onDraw turns that size into per-axis scale factors against
 * the view's own size, and each Graphic's scale and translate methods read those factors. The
 * factors stay at 1.0 until a draw sees a non-zero preview size.
 */
package com.ralderio.android.app.safe.setup.qrcode.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Draws graphics over the camera preview, scaling them from preview coordinates to view
 * coordinates and mirroring them for the front camera.
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {

  private final Object mLock = new Object();
  private int mPreviewWidth;
  private float mWidthScaleFactor = 1.0f;
  private int mPreviewHeight;
  private float mHeightScaleFactor = 1.0f;
  private int mFacing = CameraSource.CAMERA_FACING_BACK;
  /**
   * A HashSet, so adding the same graphic twice keeps one copy, and the draw order is not defined.
   */
  private final Set<T> mGraphics = new HashSet<>();

  public abstract static class Graphic {

    private final GraphicOverlay mOverlay;

    public Graphic(GraphicOverlay overlay) {
      mOverlay = overlay;
    }

    public abstract void draw(Canvas canvas);

    public float scaleX(float horizontal) {
      return horizontal * mOverlay.mWidthScaleFactor;
    }

    public float scaleY(float vertical) {
      return vertical * mOverlay.mHeightScaleFactor;
    }

    public float translateX(float x) {
      if (mOverlay.mFacing == CameraSource.CAMERA_FACING_FRONT) {
        // Front-camera frames are mirrored, so x is flipped about the view width: with a width of
        // 1080 and a scaled x of 200, the result is 880.
        return mOverlay.getWidth() - scaleX(x);
      }
      return scaleX(x);
    }

    public float translateY(float y) {
      return scaleY(y);
    }

    public void postInvalidate() {
      mOverlay.postInvalidate();
    }
  }

  public GraphicOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void clear() {
    synchronized (mLock) {
      mGraphics.clear();
    }
    postInvalidate();
  }

  public void add(T graphic) {
    synchronized (mLock) {
      mGraphics.add(graphic);
    }
    postInvalidate();
  }

  public void remove(T graphic) {
    synchronized (mLock) {
      mGraphics.remove(graphic);
    }
    postInvalidate();
  }

  public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
    synchronized (mLock) {
      mPreviewWidth = previewWidth;
      mPreviewHeight = previewHeight;
      mFacing = facing;
    }
    postInvalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    synchronized (mLock) {
      // A zero size means setCameraInfo has not run, so the factors keep their last values,
      // initially 1.0.
      if (mPreviewWidth != 0 && mPreviewHeight != 0) {
        mWidthScaleFactor = (float) getWidth() / (float) mPreviewWidth;
        mHeightScaleFactor = (float) getHeight() / (float) mPreviewHeight;
      }
      for (Graphic graphic : mGraphics) {
        graphic.draw(canvas);
      }
    }
  }
}
