/*
 * Shows the check-WiFi-signal step of the manual WiFi instructions and, when the user finishes it,
 * records the SSID the phone is joined to before moving the parent's instruction flow to the 3G
 * signal check. The finish tap first makes sure coarse location is granted, asking for it if not.
 * A grant, whether already held or returned by the dialog, leads to recordWiFiState, which stores
 * the cleaned SSID in the activity-scoped WiFiSetupViewModel. Only if that succeeds is a warning
 * dialog shown, whose OK button sets the next step on the parent's shared
 * WiFiInstructionViewModel.
 */
package com.ralderio.android.app.setup;

import android.Manifest;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.WiFiInstructionStep;

public class WiFiCheckStrengthFragment extends Fragment {

    /**
     * Request code matched in onRequestPermissionsResult to pick out this fragment's location
     * request.
     */
    private static final int REQUEST_WIFI_PERMISSION = 301;

    /**
     * Set in onCreateView and released in onDestroyView, so the bindings live only as long as the
     * view.
     */
    private Unbinder mUnbinder;

    public static WiFiCheckStrengthFragment newInstance() {
        return new WiFiCheckStrengthFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater,
                             @Nullable  ViewGroup container,
                             @Nullable  Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_check_wifi_strength,
                                         container,
                                         false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Scoped to the parent fragment, so the instruction steps it hosts share one title and
        // step state; each step sets its own title when it starts.
        WiFiInstructionManualFragment.WiFiInstructionViewModel instructionViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(WiFiInstructionManualFragment.WiFiInstructionViewModel.class);
        instructionViewModel.setTitle(getString(R.string.self_install_check_wifi_title));
    }

    @OnClick(R.id.check_wifi_signal_finish)
    public void onCheckSignalFinish() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            onWiFiPermissionGranted();
        } else {
            // The answer arrives later in onRequestPermissionsResult; nothing else happens on this
            // tap until then.
            requestPermissions(new String[] { Manifest.permission.ACCESS_COARSE_LOCATION },
                               REQUEST_WIFI_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
        case REQUEST_WIFI_PERMISSION:
            // A denial or an empty result array, as from a cancelled request, leaves the user on
            // this step with no message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onWiFiPermissionGranted();
            }
        }
    }

    private void onWiFiPermissionGranted() {
        if (recordWiFiState()) {
            continueTo3GSignal();
        }
    }

    private boolean recordWiFiState() {
        WifiManager wifiManager
                = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        boolean result;
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Only a fully associated connection (supplicant COMPLETED) with a non-empty, known SSID
        // counts. Anything else shows an error dialog, and the flow stays on this step.
        if (wifiInfo == null
                || TextUtils.isEmpty(wifiInfo.getSSID())
                || "<unknown ssid>".equals(wifiInfo.getSSID())
                || wifiInfo.getSupplicantState() != SupplicantState.COMPLETED) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.self_install_record_current_wifi_error)
                    .setNeutralButton(android.R.string.ok, null)
                    .show();
            result = false;
        } else {
            WiFiSetupViewModel wiFiSetupViewModel = ViewModelProviders.of(getActivity()).get(WiFiSetupViewModel.class);
            // Android wraps SSIDs that decode as UTF-8 in double quotes, so "HomeNet" is stored as
            // HomeNet; every quote character is removed.
            wiFiSetupViewModel.setCurrentSSID(wifiInfo.getSSID().replace("\"", ""));
            result = true;
        }

        return result;
    }

    private void continueTo3GSignal() {
        // The OK button is the only way forward; dismissing the dialog any other way leaves the
        // step unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.self_install_check_wifi_warning)
                .setNeutralButton(android.R.string.ok, (dialog, which) -> {
                    WiFiInstructionManualFragment.WiFiInstructionViewModel instructionViewModel = ViewModelProviders
                            .of(getParentFragment())
                            .get(WiFiInstructionManualFragment.WiFiInstructionViewModel.class);
                    // The move to the 3G signal check is handed to the parent through its shared
                    // view model rather than done by replacing fragments here.
                    instructionViewModel.setInstructionStep(WiFiInstructionStep.CHECK_3G_SIGNAL);
                });
        builder.show();
    }
}
