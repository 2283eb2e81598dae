package com.ralderio.android.app.safe.setup.qrcode;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.ralderio.android.app.safe.setup.qrcode.camera.GraphicOverlay;

/**
 * Follows one barcode across frames: shows its graphic while it is seen and reports it to the
 * listener, on the main thread, when it first appears.
 */
public class BarcodeGraphicTracker extends Tracker<Barcode> {

  public interface BarcodeUpdateListener {
    void onBarcodeDetected(Barcode barcode);
  }

  private final GraphicOverlay<BarcodeGraphic> mOverlay;
  private final BarcodeGraphic mGraphic;
  private final BarcodeUpdateListener mListener;

  BarcodeGraphicTracker(GraphicOverlay<BarcodeGraphic> overlay, BarcodeGraphic graphic,
      BarcodeUpdateListener listener) {
    mOverlay = overlay;
    mGraphic = graphic;
    mListener = listener;
  }

  @Override
  public void onNewItem(int id, final Barcode item) {
    // Detection runs on the detector's thread; the listener may touch views and navigation.
    mOverlay.post(() -> mListener.onBarcodeDetected(item));
  }

  @Override
  public void onUpdate(Detector.Detections<Barcode> detections, Barcode item) {
    mOverlay.add(mGraphic);
    mGraphic.updateItem(item);
  }

  @Override
  public void onMissing(Detector.Detections<Barcode> detections) {
    mOverlay.remove(mGraphic);
  }

  @Override
  public void onDone() {
    mOverlay.remove(mGraphic);
  }
}
