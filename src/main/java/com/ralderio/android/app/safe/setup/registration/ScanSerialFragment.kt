package com.ralderio.android.app.safe.setup.registration

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.work.WorkManager
import butterknife.BindView
import butterknife.OnClick
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.ralderio.android.R
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.SafeSetup
import com.ralderio.android.app.safe.setup.SetupFlowViewModel
import com.ralderio.android.app.safe.setup.model.SetupError
import com.ralderio.android.app.safe.setup.qrcode.BarcodeGraphic
import com.ralderio.android.app.safe.setup.qrcode.BarcodeGraphicTracker
import com.ralderio.android.app.safe.setup.qrcode.BarcodeTrackerFactory
import com.ralderio.android.app.safe.setup.qrcode.camera.CameraSource
import com.ralderio.android.app.safe.setup.qrcode.camera.CameraSourcePreview
import com.ralderio.android.app.safe.setup.qrcode.camera.GraphicOverlay
import com.ralderio.android.app.safe.setup.wrapView
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.isPermissionGranted
import com.ralderio.android.logAnalytic
import com.ralderio.android.userId
import com.ralderio.android.utils.StringUtils
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.Lazy

class ScanSerialFragment : Fragment(),
		Injectable,
		BarcodeGraphicTracker.BarcodeUpdateListener,
		SafeSetup {

	/**
	 * Scoped to the safeSetupFlow graph, so network and serial are shared by every fragment in
	 * that flow.
	 */
	override val setupFlowViewModel: SetupFlowViewModel by navGraphViewModels(
			R.id.safeSetupFlow, factoryProducer = { navGraphViewModelFactory.value })

	@field:NavGraphQualifier
	@Inject
	lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

	@Inject
	lateinit var workManager: WorkManager

	@BindView(R.id.scan_qr_code_preview)
	lateinit var mPreview: CameraSourcePreview

	@BindView(R.id.graphicOverlay)
	lateinit var mGraphicOverlay: GraphicOverlay<BarcodeGraphic>

	private lateinit var mCodeScanned: AtomicReference<String>

	private var mCameraSource: CameraSource? = null

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?): View =
			wrapView(inflater.inflate(R.layout.fragment_scan_serial, container, false),
					requireNotNull(container))

	override fun onViewCreated(
			view: View,
			savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindViews({ mPreview.release() }) {
			// Ensure we have permission to use the camera.
			if (isPermissionGranted(Manifest.permission.CAMERA)) {
				createCameraSource(AUTO_FOCUS, USE_FLASH)
			} else {
				requestCameraPermission()
			}
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// A fresh, empty reference re-arms the single-navigation guard. It must exist before
		// onResume starts the camera, because onBarcodeDetected reads it.
		this.mCodeScanned = AtomicReference()
	}

	override fun onResume() {
		super.onResume()
		startCameraSource()
	}

	override fun onPause() {
		super.onPause()
		// Stopping on pause gives up the camera while keeping mCameraSource, so onResume can start
		// it again.
		mPreview.stop()
	}

	override fun onRequestPermissionsResult(
			requestCode: Int,
			permissions: Array<String>,
			grantResults: IntArray) {
		// Results for other request codes go back to the base class untouched.
		if (requestCode != RC_HANDLE_CAMERA_PERM) {
			Log.d(TAG, "Got unexpected permission result: $requestCode")
			super.onRequestPermissionsResult(requestCode, permissions, grantResults)
			return
		}
		// An empty result array, for example from an interrupted request, is treated the same as a
		// denial.
		if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			Log.d(TAG, "Camera permission granted - initialize the camera source")
			// we have permission, so create the camera source
			createCameraSource(AUTO_FOCUS, USE_FLASH)
			return
		}
		Log.e(TAG, "Permission not granted: results len = ${grantResults.size} " +
				"Result code = ${if (grantResults.isNotEmpty()) grantResults[0] else "(empty)"}")
		// A denial is not retried here; the flow moves to the error screen.
		findNavController().navigate(
				ScanSerialFragmentDirections.toSetupError(
						SetupError.NO_CAMERA_PERMISSION.name))
	}

	override fun onBarcodeDetected(barcode: Barcode) {
		val code = barcode.rawValue
		Log.d(TAG, code)
		// Every detection is logged, including repeats and codes that fail validation, because
		// logging happens before the serial check.
		this.workManager.logAnalytic(
				AnalyticsWorkData(
						javaClass.simpleName,
						"Scanned QR Code",
						code,
						userId()))
		if (!StringUtils.isValidSerialNumber(code)) {
			return
		}
		// Detections can arrive many times for the same code, so only the first valid serial is
		// stored and navigated with. Later calls are ignored until onActivityCreated replaces the
		// reference.
		if (mCodeScanned.compareAndSet(null, code)) {
			onSerialNumberDetected(code)
		}
	}

	@OnClick(R.id.step_one_visual_data_panel)
	internal fun onClickEnterManually() {
		findNavController().navigate(
				ScanSerialFragmentDirections.actionScanSerialFragmentToEnterSerialNumberFragment())
	}

	private fun onSerialNumberDetected(serial: String) {
		// The nav-graph-scoped view model must already hold a network from an earlier setup step.
		// Otherwise scanning a valid code throws instead of navigating.
		if (this.setupFlowViewModel.network == null) {
			throw IllegalArgumentException("No network set")
		}
		// The serial is stored in the shared view model before navigating, so the next screen can
		// read it.
		this.setupFlowViewModel.serial = serial
		findNavController().navigate(
				ScanSerialFragmentDirections.actionScanSerialFragmentToConnectHUB6APFragment())
	}

	private fun requestCameraPermission() {
		requestPermissions(arrayOf(Manifest.permission.CAMERA), RC_HANDLE_CAMERA_PERM)
	}

	private fun createCameraSource(autoFocus: Boolean, useFlash: Boolean) {
		// A barcode detector is created to track barcodes.  An associated multi-processor instance
		// is set to receive the barcode detection results, track the barcodes, and maintain
		// graphics for each barcode on screen.  The factory is used by the multi-processor to
		// create a separate tracker instance for each barcode.
		val barcodeDetector = BarcodeDetector.Builder(context)
				.setBarcodeFormats(Barcode.QR_CODE or Barcode.DATA_MATRIX)
				.build()
		val barcodeFactory = BarcodeTrackerFactory(mGraphicOverlay, this)
		barcodeDetector.setProcessor(
				MultiProcessor.Builder(barcodeFactory).build())
		if (!barcodeDetector.isOperational) {
			// Note: The first time that an app using the barcode or face API is installed on a
			// device, GMS will download a native libraries to the device in order to do detection.
			// Usually this completes before the app is run for the first time.  But if that
			// download has not yet completed, then the above call will not detect any barcodes
			// and/or faces.
			//
			// isOperational() can be used to check if the required native libraries are currently
			// available.  The detectors will automatically become operational once the library
			// downloads complete on device.
			Log.w(TAG, "Detector dependencies are not yet available.")
			// Check for low storage.  If there is low storage, the native library will not be
			// downloaded, so detection will not become operational.
			val lowStorageFilter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
			// A null receiver only returns the current sticky broadcast. A non-null result means
			// the low-storage condition is active now.
			val hasLowStorage = requireActivity().registerReceiver(null, lowStorageFilter) != null
			if (hasLowStorage) {
				Toast.makeText(context, R.string.low_storage_error, Toast.LENGTH_LONG).show()
				Log.w(TAG, getString(R.string.low_storage_error))
			}
		}
		// Creates the camera source.
		mCameraSource = CameraSource.Builder(context, barcodeDetector)
				.setFacing(CameraSource.CAMERA_FACING_BACK)
				.setRequestedPreviewSize(1600, 1024)
				.setRequestedFps(15.0f)
				.setFlashMode(
						if (useFlash) {
							// A null flash or focus mode leaves that camera parameter unset.
							Camera.Parameters.FLASH_MODE_TORCH
						} else {
							null
						}
				)
				.setFocusMode(
						if (autoFocus) {
							Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
						} else {
							null
						}
				)
				.build()
	}

	private fun startCameraSource() {
		// check that the device has play services available.
		val code: Int = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
				context)
		// The Play services error dialog does not stop the attempt to start the camera below.
		if (code != ConnectionResult.SUCCESS) {
			val dialog: Dialog = GoogleApiAvailability.getInstance().getErrorDialog(
					activity, code, RC_HANDLE_GMS)
			dialog.show()
		}
		try {
			val cameraSource = mCameraSource
			// The source is null when permission has not been granted yet or an earlier start
			// failed. In that case the preview is simply not started.
			if (cameraSource != null) {
				mPreview.start(cameraSource, mGraphicOverlay)
			}
		} catch (e: IOException) {
			Log.e(TAG, "Unable to start camera source.", e)
			// The failed source is dropped so later resumes do not retry it. Only a new
			// createCameraSource call restores scanning.
			mCameraSource?.release()
			mCameraSource = null
		}
	}

	companion object {

		val TAG: String = ScanSerialFragment::class.java.simpleName

		private const val RC_HANDLE_GMS = 9001

		private const val RC_HANDLE_CAMERA_PERM = 2

		private const val AUTO_FOCUS = true

		private const val USE_FLASH = false
	}
}
