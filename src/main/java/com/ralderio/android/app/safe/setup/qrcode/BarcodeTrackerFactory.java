/*
 * The barcode multi-processor calls create once for each new barcode it finds. Every tracker gets
 * a fresh graphic, but all of them share the one overlay and listener held here.
 */
package com.ralderio.android.app.safe.setup.qrcode;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.ralderio.android.app.safe.setup.qrcode.camera.GraphicOverlay;

/**
 * Gives each barcode the multi-processor finds its own tracker and graphic.
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {

  private final GraphicOverlay<BarcodeGraphic> mGraphicOverlay;
  private final BarcodeGraphicTracker.BarcodeUpdateListener mListener;

  public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> graphicOverlay,
      BarcodeGraphicTracker.BarcodeUpdateListener listener) {
    mGraphicOverlay = graphicOverlay;
    mListener = listener;
  }

  @Override
  public Tracker<Barcode> create(Barcode barcode) {
    // Because each tracker has its own graphic, one barcode's onMissing or onDone removes only its
    // own outline.
    return new BarcodeGraphicTracker(mGraphicOverlay, new BarcodeGraphic(mGraphicOverlay), mListener);
  }
}
