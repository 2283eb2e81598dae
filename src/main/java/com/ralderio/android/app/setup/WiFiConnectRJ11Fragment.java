/*
 * Adapts the shared RJ11 connection screen to the manual WiFi instructions, setting the parent's
 * title on start and, on finish, moving its instruction flow to VERIFY_LIGHTS through the
 * parent-scoped WiFiInstructionViewModel. It must be hosted as a child fragment, since both calls
 * look up the view model from getParentFragment.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.WiFiInstructionStep;

public class WiFiConnectRJ11Fragment extends ConnectRJ11Fragment {

    public static WiFiConnectRJ11Fragment newInstance() {
        return new WiFiConnectRJ11Fragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        WiFiInstructionManualFragment.WiFiInstructionViewModel instructionViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(WiFiInstructionManualFragment.WiFiInstructionViewModel.class);
        instructionViewModel.setTitle(getString(R.string.self_install_connect_rj11_title));
    }

    @Override
    public void onConnectRJ11Finish() {
        WiFiInstructionManualFragment.WiFiInstructionViewModel instructionViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(WiFiInstructionManualFragment.WiFiInstructionViewModel.class);
        // Follows CONNECT_RJ11, the step WiFiConnectCableFragment sets when its own screen
        // finishes.
        instructionViewModel.setInstructionStep(WiFiInstructionStep.VERIFY_LIGHTS);
    }

}
