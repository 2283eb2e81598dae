/*
 * Waits for the phone to join the device's own WiFi access point, then moves setup to the serial
 * step. Once location permission is held, a SyncPulse runs onScanWiFiPulse every 20 seconds while
 * resumed; each pulse turns WiFi on if needed, sets WIFI_SERIAL on the activity's
 * SetupActivityViewModel when the connection is COMPLETED to a matching SSID, and otherwise starts
 * a scan. Results come back through a receiver registered from onStart to onStop, pass through the
 * fragment-scoped ScanWiFiViewModel and reach onWiFiScanResult. Permission outcomes take the same
 * view-model path, and a denial reports an error.
 */
package com.ralderio.android.app.setup;

import android.Manifest;
import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.SetupStep;
import com.ralderio.android.utils.Log;
import com.ralderio.android.utils.SyncPulse;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Pattern;

public class WiFiConnectHUB6APFragment extends BaseSetupFragment {

    private static final String          TAG                      = WiFiConnectHUB6APFragment.class.getSimpleName();
    /**
     * Must match the whole SSID, not a prefix: HUB6- followed by exactly eight letters, digits or
     * underscores, so HUB6-A1B2C3D4 matches and HUB6-A1B2 does not, or else the second literal
     * name as it stands.
     */
    private static final Pattern         HUB6_WIFI_AP_PATTERN     = Pattern.compile("HUB6-\\w{8}|dragino2-ap");
    private static final int             LOCATION_PERMISSION_REQUEST_CODE = 101;
    private static final String          HUB6_WIFI_PREFIX         = "HUB6-";
    private static final long            WIFI_SCAN_INTERVAL       = 20000L; // Wifi Scan Interval is 20s

    /**
     * Made visible by ShowWiFiIssueRunnable 30 seconds after the view is created; tapping it sends
     * setup to WIFI_RESET.
     */
    @BindView(R.id.wifi_instruction_reset_wifi)
    TextView         mResetWiFiText;

    private Unbinder                     mUnbinder;
    private WiFiScanResultBroadcastReceiver
                                         mWiFiScanResultBroadcastReceiver;
    private WifiManager                  mWifiManager;
    /**
     * Drives the periodic scan: created in onCreate, paused in onPause and restarted only through
     * startWiFiScanSyncPulse.
     */
    private SyncPulse                    mScanWiFiSyncPulse;

    public static WiFiConnectHUB6APFragment newInstance() {
        return new WiFiConnectHUB6APFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Runs onScanWiFiPulse once per interval, but nothing is scanned until
        // startWiFiScanSyncPulse resumes it after permission is known.
        mScanWiFiSyncPulse = new SyncPulse(WIFI_SCAN_INTERVAL, this::onScanWiFiPulse);

        ScanWiFiViewModel scanWiFiViewModel = ViewModelProviders.of(this).get(ScanWiFiViewModel.class);
        // Observers follow this fragment's lifecycle, so a value posted while it is stopped is
        // delivered when it starts again; a posted null is skipped.
        scanWiFiViewModel.getPermissionGrantObservable()
                .observe(this, isGranted -> {
                    if (isGranted != null) {
                        onIsPermissionGranted(isGranted);
                    }
                });
        // Results reach onWiFiScanResult only through this view model, which
        // WiFiScanResultBroadcastReceiver fills.
        scanWiFiViewModel.getWiFiScanResultObservable()
                .observe(this, this::onWiFiScanResult);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wifi_instruction,
                                         container,
                                         false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Show WiFi Issue message after 30 s
        new Handler(Looper.getMainLooper()).postDelayed(new ShowWiFiIssueRunnable(this.mResetWiFiText),
                                                        30000L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new receiver is made on each start because onStop unregisters and drops the previous
        // one; the two calls must stay paired.
        mWiFiScanResultBroadcastReceiver = new WiFiScanResultBroadcastReceiver();
        getActivity().registerReceiver(mWiFiScanResultBroadcastReceiver,
                                            new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // Either asks for permission or posts an immediate grant; in both cases scanning begins
        // later through the permission observer, not within this call.
        checkWiFiManagerPermission();
    }

    /**
     * After a pause, scanning restarts in onResume once location permission is held.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            startWiFiScanSyncPulse();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //stop the periodic scan
        mScanWiFiSyncPulse.pause();
    }

    @OnClick(R.id.wifi_instruction_reset_wifi)
    public void onResetWiFiClicked() {
        // Scoped to the activity, so the step change reaches the host of the whole setup flow.
        SetupActivityViewModel setupViewModel = ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class);
        setupViewModel.setSetupStep(SetupStep.WIFI_RESET);
    }

    @OnClick(R.id.wifi_instruction_continue)
    public void onClickContinue() {

    }

    /**
     * Routes every outcome into ScanWiFiViewModel so onIsPermissionGranted is the one place that
     * reacts; because the value is posted, that reaction runs on a later main-thread pass, not
     * inside this call.
     */
    public void checkWiFiManagerPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] { Manifest.permission.ACCESS_COARSE_LOCATION },
                               LOCATION_PERMISSION_REQUEST_CODE);
        } else {
            ScanWiFiViewModel scanWiFiViewModel = ViewModelProviders.of(this).get(ScanWiFiViewModel.class);
            scanWiFiViewModel.setIsPermissionGranted(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // A denial or a cancelled request with an empty result posts false, which shows the
        // permission error instead of scanning.
        switch (requestCode) {
        case LOCATION_PERMISSION_REQUEST_CODE:
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ScanWiFiViewModel scanWiFiViewModel = ViewModelProviders.of(this).get(ScanWiFiViewModel.class);
                scanWiFiViewModel.setIsPermissionGranted(true);
            } else {
                ScanWiFiViewModel scanWiFiViewModel = ViewModelProviders.of(this).get(ScanWiFiViewModel.class);
                scanWiFiViewModel.setIsPermissionGranted(false);
            }
            break;
        }
    }

    /**
     * Called by the permission observer for each non-null value posted to ScanWiFiViewModel.
     */
    private void onIsPermissionGranted(boolean granted) {
        if (!granted) {
            SetupActivityViewModel setupActivityViewModel = ViewModelProviders.of(getActivity())
                    .get(SetupActivityViewModel.class);
            setupActivityViewModel.setError(getString(R.string.self_install_error_permission_not_granted));
        } else {
            startWiFiScanSyncPulse();
        }
    }

    private void startWiFiScanSyncPulse() {
        // onResume and a posted grant may both start the pulse; pausing first keeps one timer.
        mScanWiFiSyncPulse.pause();
        mScanWiFiSyncPulse.resume();
    }

    /**
     * Pulse callback; it always returns true after starting one scan attempt.
     */
    private boolean onScanWiFiPulse() {
        startWiFiScanning();
        return true;
    }

    /**
     * Does nothing if no WiFi service was found in onCreate. Short-circuit order matters:
     * setWifiEnabled(true) is tried only when WiFi is off, and the error is set only if that call
     * returns false.
     */
    void startWiFiScanning() {

        if (mWifiManager != null) {
            SetupActivityViewModel setupActivityViewModel = ViewModelProviders.of(getActivity())
                    .get(SetupActivityViewModel.class);
            if (mWifiManager.isWifiEnabled() || mWifiManager.setWifiEnabled(true)) {
                // This check runs before scanning on every pulse, so joining the access point by
                // hand is picked up within one 20-second interval.
                if(isConnectedToHUB6AP()){
                    setupActivityViewModel.setSetupStep(SetupStep.WIFI_SERIAL);
                }else{
                    mWifiManager.startScan();
                }

            } else {
                setupActivityViewModel.setError("No wifi support");
            }
        }
    }

    private boolean isConnectedToHUB6AP(){
        boolean isConnected = false;
        Log.d(TAG, "Check Connection With HUB6 AP");
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if(wifiInfo != null){
            // Quotes are stripped because Android wraps UTF-8 SSIDs in them and the pattern must
            // match the whole bare name.
            String ssid = wifiInfo.getSSID().replace("\"", "");
            // Both conditions are needed: a matching SSID that is still associating or
            // authenticating does not count.
            if(wifiInfo.getSupplicantState() == SupplicantState.COMPLETED && HUB6_WIFI_AP_PATTERN.matcher(ssid).matches()){
                isConnected = true;
            }
        }
        return isConnected;
    }

    /**
     * Walks the list, logs the first SSID that matches the pattern and stops there; a null list is
     * ignored.
     */
    private void onWiFiScanResult(List<ScanResult> scanResultList) {
        if (scanResultList != null) {
            for (ScanResult scanResult : scanResultList) {
                String ssid = scanResult.SSID;
                Log.d(TAG, "scanned ssid: " + scanResult.SSID);
                if (HUB6_WIFI_AP_PATTERN.matcher(ssid)
                                        .matches()) {
                    Log.d(TAG, "connecting to ssid: " + ssid);
                    break;
                }
            }
        }
    }

    /**
     * Adds an open network with no key management for the given SSID, then disconnects and enables
     * it with the flag that disables other networks, before reconnecting.
     */
    private void connectToHUB6AP(String ssid) {
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = ssid;
        wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        int netID = mWifiManager.addNetwork(wifiConfig);
        mWifiManager.disconnect();
        mWifiManager.enableNetwork(netID, true);
        mWifiManager.reconnect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; unregistering a receiver that is no longer
        // registered throws, which is why a fresh one is made on each start.
        getActivity().unregisterReceiver(mWiFiScanResultBroadcastReceiver);
        mWiFiScanResultBroadcastReceiver = null;
    }

    /**
     * Fragment-scoped carrier for permission outcomes and scan results, read by the
     * lifecycle-aware observers set up in onCreate. Both setters use postValue, so they can be
     * called off the main thread, and only the latest value posted before dispatch is delivered.
     */
    public static class ScanWiFiViewModel extends AndroidViewModel {

        private MutableLiveData<Boolean>           mPermissionGrantObservable = new MutableLiveData<>();
        private MutableLiveData<List<ScanResult>> mWiFiScanResultObservable  = new MutableLiveData<>();

        public ScanWiFiViewModel(@NonNull Application application) {
            super(application);
        }

        LiveData<Boolean> getPermissionGrantObservable() {
            return mPermissionGrantObservable;
        }

        void setIsPermissionGranted(boolean isGranted) {
            mPermissionGrantObservable.postValue(isGranted);
        }

        LiveData<List<ScanResult>> getWiFiScanResultObservable() {
            return mWiFiScanResultObservable;
        }

        void setWiFiScanResult(List<ScanResult> scanResultList) {
            mWiFiScanResultObservable.postValue(scanResultList);
        }
    }

    /**
     * Inner class so it can reach the fragment's WifiManager and view-model scope; it forwards
     * every scan-results broadcast, whether or not this fragment started the scan.
     */
    private class WiFiScanResultBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "scan results available");
            ScanWiFiViewModel scanWiFiViewModel = ViewModelProviders.of(WiFiConnectHUB6APFragment.this)
                    .get(ScanWiFiViewModel.class);
            scanWiFiViewModel.setWiFiScanResult(mWifiManager.getScanResults());
        }
    }

    /**
     * Holds the TextView weakly so the delayed post does not keep the view reachable; if the view
     * has been collected by the time it runs, run does nothing.
     */
    private class ShowWiFiIssueRunnable implements Runnable {

        private final WeakReference<TextView> mWiFiIssueText;

        ShowWiFiIssueRunnable(TextView wifiIssueText) {
            this.mWiFiIssueText = new WeakReference<>(wifiIssueText);
        }

        @Override
        public void run() {
            if (this.mWiFiIssueText.get() != null) {
                this.mWiFiIssueText.get().setVisibility(View.VISIBLE);
            }
        }
    }
}
