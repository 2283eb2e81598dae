/*
 * Tries to rejoin the saved home Wi-Fi network, then polls on a fixed pulse for a hardware
 * activation code and registers the hardware once one arrives. onCreate first attempts the
 * reconnection, using the SSID held by the activity's WiFiSetupViewModel. It then builds the pulse
 * and fetches the shared SetupActivityViewModel. On each pulse a non-blank code leads to
 * registration, and a blank one leads to the Wi-Fi activation step. Registration results either
 * record the error or store the partition and move to the Wi-Fi complete step, and the pulse is
 * resumed and paused with the fragment.
 */
package com.ralderio.android.app.setup;

import android.Manifest;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.SetupStep;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.utils.StringUtils;
import com.ralderio.android.utils.SyncPulse;

public class CheckWiFiConnectionFragment extends BaseSetupFragment {

  private static final long SYNC_INTERVAL = 20000L;

  private static final String TAG = CheckWiFiConnectionFragment.class.getSimpleName();

  private SetupActivityViewModel mSetupActivityViewModel;
  private SyncPulse mConnectionSyncPulse;

  private Unbinder mUnbinder;

  public static CheckWiFiConnectionFragment newInstance() {
    return new CheckWiFiConnectionFragment();
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Issued before the pulse is created, so the reconnection request is already made before any
    // activation code is requested.
    connectToHomeWiFi();

    mConnectionSyncPulse = new SyncPulse(SYNC_INTERVAL, this::onConnectionSyncPulse);
    mSetupActivityViewModel = ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_check_connection, container, false);
    mUnbinder = ButterKnife.bind(this, root);
    return root;
  }

  @Override
  public void onResume() {
    super.onResume();
    mConnectionSyncPulse.resume();
  }

  @Override
  public void onPause() {
    super.onPause();
    mConnectionSyncPulse.pause();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mUnbinder.unbind();
  }

  /**
   * Same flow as the Ethernet check, but passes true to getHardwareActivationCode and falls back
   * to the Wi-Fi activation step when the code is empty or whitespace. Null results and any status
   * other than SUCCESS are ignored.
   */
  private boolean onConnectionSyncPulse() {
    mSetupActivityViewModel.getHardwareActivationCode(true)
    .observe(this, activationCodeNetworkResource -> {
      if (activationCodeNetworkResource != null && "SUCCESS".equals(activationCodeNetworkResource.status)) {
        if (!StringUtils.isEmptyOrWhiteSpace(activationCodeNetworkResource.data)) {
          onConnectionEstablished(activationCodeNetworkResource.data);
        } else {
          mSetupActivityViewModel.setSetupStep(SetupStep.WIFI_ACTIVATION);
        }
      }
    });
    return true;
  }

  private void onConnectionEstablished(String code) {
    mSetupActivityViewModel.registerHardware(code).observe(this, this::onHardwareRegistrationComplete);
  }

  /**
   * ERROR stores the message as the setup error. SUCCESS stores the partition first and then moves
   * to the Wi-Fi complete step. A null response or any other status is ignored.
   */
  private void onHardwareRegistrationComplete(NetworkBoundResource<Partition> registerResponse) {
    SetupActivityViewModel setupActivityViewModel = ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class);
    if (registerResponse != null && "ERROR".equals(registerResponse.status)) {
      setupActivityViewModel.setError(registerResponse.message);
    } else if (registerResponse != null && "SUCCESS".equals(registerResponse.status)) {
      setupActivityViewModel.setRegisteredPartition(registerResponse.data);
      setupActivityViewModel.setSetupStep(SetupStep.WIFI_COMPLETE);
    }
  }
  
  /**
   * Asks the system to switch to the saved home network when the device is on a different SSID, or
   * on that SSID without a completed association. It does nothing if no home SSID is known, coarse
   * location permission is not granted, the WifiManager or connection info is missing, or no saved
   * configuration matches.
   */
  private void connectToHomeWiFi() {

    WiFiSetupViewModel mWiFiSetupViewModel = ViewModelProviders.of(getActivity()).get(WiFiSetupViewModel.class);
    String homeSSID = mWiFiSetupViewModel.getCurrentSSID();
    // Without coarse location permission the reconnection is skipped silently; the permission is
    // not requested here.
    if (!StringUtils.isEmptyOrWhiteSpace(homeSSID) && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      Log.d(TAG, "trying to reconnect with home wifi: " + homeSSID);

      // Obtained from the application context rather than from the activity.
      WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      if (wifiManager != null) {
        final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
          // WifiInfo reports a readable SSID wrapped in double quotes, so the quotes are stripped
          // before comparing, e.g. "Home" with quotes becomes Home.
          String currentSSID = wifiInfo.getSSID().replace("\"", "");
          Log.d(TAG, "current ssid: " + currentSSID);
          // Reconnects either when on another network, or when on the right SSID but the
          // supplicant state is not yet COMPLETED, for example while still authenticating.
          if (!currentSSID.equals(homeSSID) || wifiInfo.getSupplicantState() != SupplicantState.COMPLETED) {
            // Null when Wi-Fi is off; then there is no saved network to re-enable.
            List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
            if (configuredNetworks != null) for (WifiConfiguration tmp : configuredNetworks) {
              // Saved configurations keep the SSID in quotes, so the home SSID is wrapped to
              // match, e.g. Home is compared as "Home".
              if (tmp.SSID.equals("\"" + homeSSID + "\"")) {
                int netId = tmp.networkId;
                // Passing true disables the other configured networks so the system tries this
                // one; the loop stops at the first match.
                wifiManager.enableNetwork(netId, true);
                break;
              }
            }
          }
        }
      }
    }
  }
}
