/*
 * Adapts the shared cable-connection screen to the manual WiFi instructions: it sets the parent's
 * title when started and, on finish, moves the parent's instruction flow on to connecting the RJ11
 * line. Both go through the WiFiInstructionViewModel scoped to getParentFragment, so this fragment
 * must be hosted as a child.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.InstallOption;
import com.ralderio.android.app.setup.model.WiFiInstructionStep;

public class WiFiConnectCableFragment extends ConnectCableFragment {

    public static WiFiConnectCableFragment newInstance(InstallOption installOption) {
        WiFiConnectCableFragment fragment = new  WiFiConnectCableFragment();
        Bundle args = new Bundle();
        // Arguments survive the fragment being re-created, so the chosen option is kept under this
        // key rather than in a field.
        args.putSerializable("arg_install_options", installOption);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        WiFiInstructionManualFragment.WiFiInstructionViewModel instructionViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(WiFiInstructionManualFragment.WiFiInstructionViewModel.class);
        instructionViewModel.setTitle(getString(R.string.self_install_connect_cable_title));
    }

    @Override
    public void onConnectCableFinish() {
        WiFiInstructionManualFragment.WiFiInstructionViewModel instructionViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(WiFiInstructionManualFragment.WiFiInstructionViewModel.class);
        // The next step is CONNECT_RJ11 whichever install option was passed in.
        instructionViewModel.setInstructionStep(WiFiInstructionStep.CONNECT_RJ11);
    }

}
