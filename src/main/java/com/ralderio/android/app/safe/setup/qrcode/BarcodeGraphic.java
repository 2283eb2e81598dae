/*
 * Stores the newest barcode reported for one tracked item and asks the overlay to redraw. draw
 * then maps that barcode's bounding box from preview coordinates to overlay coordinates and
 * strokes it in green.
 */
package com.ralderio.android.app.safe.setup.qrcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;
import com.ralderio.android.app.safe.setup.qrcode.camera.GraphicOverlay;

/**
 * Draws the outline of one tracked barcode on the overlay.
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic {

  private final Paint mRectPaint;
  private volatile Barcode mBarcode;

  public BarcodeGraphic(GraphicOverlay overlay) {
    super(overlay);
    mRectPaint = new Paint();
    mRectPaint.setColor(Color.GREEN);
    mRectPaint.setStyle(Paint.Style.STROKE);
    mRectPaint.setStrokeWidth(4.0f);
  }

  void updateItem(Barcode barcode) {
    mBarcode = barcode;
    postInvalidate();
  }

  @Override
  public void draw(Canvas canvas) {
    // A single read of the volatile field means a concurrent updateItem cannot swap the barcode
    // between the null check and the box.
    Barcode barcode = mBarcode;
    if (barcode == null) {
      return;
    }
    RectF rect = new RectF(barcode.getBoundingBox());
    rect.left = translateX(rect.left);
    rect.top = translateY(rect.top);
    rect.right = translateX(rect.right);
    rect.bottom = translateY(rect.bottom);
    canvas.drawRect(rect, mRectPaint);
  }
}
