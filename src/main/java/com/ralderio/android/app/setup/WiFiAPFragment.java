/*
 * Wi-Fi selection step: it repeatedly asks the hardware for nearby networks, offers their names in
 * a pick list, and sends the chosen network's name, password and encryption to the hardware. A
 * SyncPulse calls onScanWiFiSync and is resumed and paused along with the fragment. Each pulse
 * disables Continue and fires the nested view model's trigger, whose switchMap starts a scan and
 * maps a successful result to a list. A non-empty result hides the progress overlay. A successful
 * connect moves the activity view model to WIFI_CHECK_CONNECTION, while an error posts an error
 * message instead.
 */
package com.ralderio.android.app.setup;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.NetworkResource;
import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.app.setup.model.SetupStep;
import com.ralderio.android.data.SelfInstallDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.SelfInstallWiFiDetectResponse;
import com.ralderio.android.utils.SyncPulse;
import com.ralderio.android.utils.ToastHelper;
import com.ralderio.android.widget.ClickToSelectEditText;

import java.util.ArrayList;
import java.util.List;

public class WiFiAPFragment extends BaseSetupFragment {
    public final static String TAG = WiFiAPFragment.class.getSimpleName();

    /**
     * 15 * 1000 = 15000, passed to SyncPulse as its interval.
     */
    private final static long SCAN_WIFI_INTERVAL = 15 * 1000;

    @BindView(R.id.connect_wifi_ssid)
    ClickToSelectEditText editTextJobCategory;

    @BindView(R.id.connect_wifi_pw)
    EditText editTextPassword;

    @BindView(R.id.connect_wifi_continue)
    View continueButton;

    @BindView(R.id.wifi_progress_bar_frame)
    View wifiProgress;

    private Unbinder mUnbinder;

    private SetupActivityViewModel mSetupActivityViewModel;
    private WiFiSetupViewModel mWiFiSetupViewModel;
    private WiFiAPViewModel mWiFiAPViewModel;

    private SyncPulse mScanWiFiSyncPulse;

    public static WiFiAPFragment newInstance() {
        WiFiAPFragment fragment = new WiFiAPFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both lookups use the same fragment-scoped provider and class, so wifiAPViewModel and
        // mWiFiAPViewModel are the same instance.
        WiFiAPViewModel wifiAPViewModel = ViewModelProviders.of(this).get(WiFiAPViewModel.class);

        // With the fragment as owner, results are delivered only once it is started, after
        // onCreateView has bound the views these callbacks touch.
        wifiAPViewModel.getScannedWiFiLiveData().observe(this, this::onScannedWiFi);

        mScanWiFiSyncPulse = new SyncPulse(SCAN_WIFI_INTERVAL, this::onScanWiFiSync);

        mSetupActivityViewModel = ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class);

        mWiFiAPViewModel = ViewModelProviders.of(this).get(WiFiAPViewModel.class);

        // Fires after every scan that finds at least one network, not only the first one; hiding a
        // view that is already hidden changes nothing.
        mWiFiAPViewModel.getFirstTimeWiFiScanLiveData().observe(this, trigger ->
                wifiProgress.setVisibility(View.GONE));

        // Activity-scoped, so the SSID stored by setCurrentSSID is visible to anything else in the
        // activity that uses WiFiSetupViewModel.
        mWiFiSetupViewModel = ViewModelProviders.of(getActivity()).get(WiFiSetupViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_connect_wifi, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Continue stays disabled from each scan request until onScannedWiFi gets a successful result,
     * so a failed scan leaves it disabled until a later pulse succeeds.
     */
    private boolean onScanWiFiSync() {
        continueButton.setEnabled(false);
        mWiFiAPViewModel.scanWiFi();
        return true;
    }

    /**
     * Replaces the pick list with the names from the latest successful scan. A null value, which
     * stands for any non-success result, keeps the previous list. An empty list still enables
     * Continue.
     */
    void onScannedWiFi(List<SelfInstallWiFiDetectResponse> wifiScanned) {
        if (wifiScanned != null) {
            List<String> wifiSSIDs = new ArrayList<>();
            for (SelfInstallWiFiDetectResponse response : wifiScanned) {
                wifiSSIDs.add(response.getName());
            }
            editTextJobCategory.setItems(wifiSSIDs);
            continueButton.setEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mScanWiFiSyncPulse.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScanWiFiSyncPulse.pause();
    }

    @OnClick(R.id.connect_wifi_continue)
    void onContinuePressed() {
        // Checks run in order: the SSID must not be empty, then the password must not be empty,
        // then the SSID must match a scanned name. Each failed check shows its own toast and
        // stops.
        String ssid = editTextJobCategory.getEditableText().toString();
        if (TextUtils.isEmpty(ssid)) {
            ToastHelper.show(getContext(), R.string.self_install_error_no_wifi_selected);
            return;
        }
        String password = editTextPassword.getEditableText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastHelper.show(getContext(), R.string.self_install_error_no_wifi_password);
            return;
        }

        // This is the last mapped value, so it is null while a scan is pending or after a failed
        // scan, and then every SSID is reported as not found.
        List<SelfInstallWiFiDetectResponse> scannedWiFis = mWiFiAPViewModel.getScannedWiFiLiveData().getValue();
        if (scannedWiFis != null) {
            for (SelfInstallWiFiDetectResponse wifi: scannedWiFis) {
                // Exact, case-sensitive match; if two scanned entries share a name, the first
                // one's encryption is used.
                if (ssid.equals(wifi.getName())) {
                    connectToWiFi(ssid, password, wifi.getEncryption());
                    return;
                }
            }
        }
        ToastHelper.show(getContext(), R.string.self_install_error_wifi_not_found);
    }

    private void connectToWiFi(String ssid, String password, String encryption) {
        // Stored before the request, so it stays set even if the connect attempt fails.
        mWiFiSetupViewModel.setCurrentSSID(ssid);
        mWiFiAPViewModel.connectToWiFi(ssid, password, encryption).observe(this, networkResource -> {
            if (networkResource != null) {
                // LOADING shows the overlay, ERROR hides it and posts an error message to the
                // activity, and SUCCESS advances the step without touching the overlay. Any other
                // status is ignored.
                switch(networkResource.status) {
                    case "ERROR":
                        wifiProgress.setVisibility(View.GONE);
                        mSetupActivityViewModel.setError(getString(R.string.self_install_error_set_wifi));
                        break;
                    case "LOADING":
                        wifiProgress.setVisibility(View.VISIBLE);
                        break;
                    case "SUCCESS":
                        mSetupActivityViewModel.setSetupStep(SetupStep.WIFI_CHECK_CONNECTION);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public static class WiFiAPViewModel extends AndroidViewModel {

        /**
         * Carries no data: each posted null is a scan request, which switchMap turns into a fresh
         * scanWiFi call.
         */
        private final MutableLiveData<Void> mScanWiFiTriggerLiveData = new MutableLiveData<>();
        /**
         * Emits null each time a scan yields at least one network; observers use only the fact
         * that it emitted.
         */
        private final MediatorLiveData<Void> mFirstTimeWiFiSearchLiveData = new MediatorLiveData<>();
        private final SelfInstallDataSource mSelfInstallDataSource;
        private final LiveData<List<SelfInstallWiFiDetectResponse>> mWiFiLiveData;

        public WiFiAPViewModel(@NonNull Application application) {
            super(application);

            mSelfInstallDataSource = SelfInstallDataSource.getInstance(ServiceManager.hardwareConfig(application),
                    User.getUserId(application));

            // On each trigger, switchMap stops following the previous scan's LiveData, so only the
            // latest scan feeds mWiFiLiveData.
            LiveData<NetworkBoundResource<List<SelfInstallWiFiDetectResponse>>> scanWiFiNetworkResponse =
                    Transformations.switchMap(mScanWiFiTriggerLiveData, (Void input) ->
                            mSelfInstallDataSource.scanWiFi());
            // A null resource or any status other than SUCCESS maps to null, which downstream code
            // treats as "no usable result".
            mWiFiLiveData = Transformations.map(scanWiFiNetworkResponse, (NetworkBoundResource<List<SelfInstallWiFiDetectResponse>> input)
                    -> input != null && "SUCCESS".equals(input.status) ? input.data : null);

            // The fragment observes both this mediator and mWiFiLiveData, and both share the
            // single switchMap chain, so one trigger starts one scan.
            mFirstTimeWiFiSearchLiveData.addSource(mWiFiLiveData, (scanResults) -> {
                if (scanResults != null && scanResults.size() > 0) {
                    mFirstTimeWiFiSearchLiveData.setValue(null);
                }
            });
        }

        /**
         * postValue can be called from any thread. Several posts made before the main thread
         * delivers them collapse into a single delivery, and so into a single scan.
         */
        void scanWiFi() {
            mScanWiFiTriggerLiveData.postValue(null);
        }
        LiveData<List<SelfInstallWiFiDetectResponse>> getScannedWiFiLiveData() {
            return mWiFiLiveData;
        }

        LiveData<Void> getFirstTimeWiFiScanLiveData() { return mFirstTimeWiFiSearchLiveData; }

        /**
         * Passes the request straight to the data source; the caller observes the returned
         * LiveData for that request's status.
         */
        LiveData<NetworkResource> connectToWiFi(String ssid, String password, String encryption) {
            return mSelfInstallDataSource.setHardwareWiFi(ssid, password, encryption);
        }
    }
}
