/*
 * Scans a QR or Data Matrix code with the back camera and hands the first valid serial number to
 * the activity-scoped setup view model. The camera source is built once camera permission is held,
 * either at view creation or in the permission result. It is started on each resume and stopped on
 * pause, and the preview is released when the view is destroyed. A refused permission or a tap on
 * the manual button replaces this screen with serial-number entry. Detections reach
 * onBarcodeDetected through the tracker factory, and an atomic flag accepts only one code.
 */
package com.ralderio.android.app.setup;

import android.Manifest;
import androidx.lifecycle.ViewModelProviders;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.ralderio.android.R;
import com.ralderio.android.app.safe.setup.qrcode.BarcodeGraphic;
import com.ralderio.android.app.safe.setup.qrcode.BarcodeGraphicTracker;
import com.ralderio.android.app.safe.setup.qrcode.BarcodeTrackerFactory;
import com.ralderio.android.app.safe.setup.qrcode.camera.CameraSource;
import com.ralderio.android.app.safe.setup.qrcode.camera.CameraSourcePreview;
import com.ralderio.android.app.safe.setup.qrcode.camera.GraphicOverlay;
import com.ralderio.android.utils.StringUtils;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Scans the serial number QR code on the device. The first valid serial is handed to the setup
 * view model; the user can also type it in.
 */
public class QRCodeFragment extends Fragment implements BarcodeGraphicTracker.BarcodeUpdateListener {
  private static final String TAG = QRCodeFragment.class.getSimpleName();
  /**
   * Matched in onRequestPermissionsResult to recognise this fragment's camera request.
   */
  private static final int RC_HANDLE_CAMERA_PERM = 2;

  @BindView(R.id.preview)
  CameraSourcePreview mPreview;

  @BindView(R.id.graphicOverlay)
  GraphicOverlay<BarcodeGraphic> mGraphicOverlay;

  @BindView(R.id.qr_scan_title)
  TextView mQRScanTitle;

  @BindView(R.id.qr_scan_description)
  TextView mQRScanDescription;

  @BindView(R.id.qr_enter_manual)
  Button mQREnterManual;

  /**
   * Set when the first valid code is accepted; detection callbacks may come from a worker thread,
   * and compareAndSet lets exactly one of them win.
   */
  private final AtomicBoolean mCodeScanned = new AtomicBoolean(false);

  /**
   * Null until permission is granted, and reset to null if starting fails; startCameraSource does
   * nothing while it is null.
   */
  private CameraSource mCameraSource;

  private Unbinder mUnbinder;

  public static QRCodeFragment newInstance() {
    return new QRCodeFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_qr_code, container, false);
    mUnbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // With permission already held the source is built now; otherwise building waits for
    // onRequestPermissionsResult.
    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED) {
      createCameraSource();
    } else {
      requestPermissions(new String[]{Manifest.permission.CAMERA}, RC_HANDLE_CAMERA_PERM);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // If a permission request is still pending, the source is null and nothing starts here; the
    // permission callback starts it instead.
    startCameraSource();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stopping on pause frees the camera while the screen is hidden; onResume starts it again.
    mPreview.stop();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Released before unbind, while mPreview is still bound; unbinding first would null the field.
    mPreview.release();
    mUnbinder.unbind();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    // A cancelled request can deliver an empty results array, so the length is checked before
    // reading the first entry.
    if (requestCode == RC_HANDLE_CAMERA_PERM && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      createCameraSource();
      // Both calls are needed: onResume may already have run with no source, so nothing else would
      // start the camera.
      startCameraSource();
    } else {
      // Without the camera the serial can only be typed in.
      onEnterManuallyClicked();
    }
  }

  @Override
  public void onBarcodeDetected(Barcode barcode) {
    String code = barcode.rawValue;
    // Validity is checked first, so invalid codes never set the flag; only the first valid code
    // passes compareAndSet, and later detections, even other valid serials, are dropped.
    if (StringUtils.isValidSerialNumber(code) && mCodeScanned.compareAndSet(false, true)) {
      // This fragment does not navigate on success; it only stores the serial in the shared setup
      // model.
      ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class).setSerialNumber(code);
    }
  }

  @OnClick(R.id.qr_enter_manual)
  public void onEnterManuallyClicked() {
    // Added to the back stack, so back returns to this scanner; the entry screen is opened in
    // serial mode.
    getFragmentManager().beginTransaction()
        .replace(R.id.setup_fragment_container,
            EnterNumberFragment.newInstance(EnterNumberFragment.MODE_SERIAL))
        .addToBackStack(null)
        .commit();
  }

  private void createCameraSource() {
    // The OR combines the two format flags, so either kind of code is decoded.
    BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(getContext())
        .setBarcodeFormats(Barcode.QR_CODE | Barcode.DATA_MATRIX)
        .build();
    // The factory gets the overlay for drawing tracked codes and this fragment as the listener,
    // which is how onBarcodeDetected is reached.
    barcodeDetector.setProcessor(
        new MultiProcessor.Builder<>(new BarcodeTrackerFactory(mGraphicOverlay, this)).build());
    mCameraSource = new CameraSource.Builder(getContext(), barcodeDetector)
        .setFacing(CameraSource.CAMERA_FACING_BACK)
        .setRequestedPreviewSize(1600, 1024)
        .setRequestedFps(15.0f)
        .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
        .build();
  }

  private void startCameraSource() {
    if (mCameraSource == null) return;
    try {
      mPreview.start(mCameraSource, mGraphicOverlay);
    } catch (IOException e) {
      // On failure the source is released and dropped, so later resumes skip starting until a new
      // source is created.
      Log.e(TAG, "Unable to start camera source.", e);
      mCameraSource.release();
      mCameraSource = null;
    }
  }
}
