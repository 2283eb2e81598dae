/*
 * Specialises the cable-connection step for the Ethernet instruction flow. The install option is
 * passed in through the arguments, and the title is set when the fragment starts. When the cable
 * step finishes, the flow moves on to the RJ11 step. Both go through the instruction view model
 * scoped to the parent fragment, which sibling step fragments share.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.EthernetInstructionStep;
import com.ralderio.android.app.setup.model.InstallOption;

/**
 * Fragment with instruction about connecting tClip or Stripped cable
 */
public class EthernetConnectCableFragment extends ConnectCableFragment{

    public static ConnectCableFragment newInstance(InstallOption installOption) {
        ConnectCableFragment fragment = new EthernetConnectCableFragment();
        Bundle args = new Bundle();
        // Stored under a key that the ConnectCableFragment superclass is expected to read. A
        // different key string would leave the option unset.
        args.putSerializable("arg_install_options", installOption);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onConnectCableFinish() {
        // Needs a parent fragment, since the view model is looked up in the parent's scope rather
        // than this fragment's own.
        EthernetInstructionManualFragment.EthernetInstructionManualViewModel instructionManualViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(EthernetInstructionManualFragment.EthernetInstructionManualViewModel.class);

        instructionManualViewModel.setInstructionStep(EthernetInstructionStep.CONNECT_RJ11);
    }

    @Override
    public void onStart() {
        super.onStart();
        EthernetInstructionManualFragment.EthernetInstructionManualViewModel instructionManualViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(EthernetInstructionManualFragment.EthernetInstructionManualViewModel.class);

        // Set in onStart so the shared title is set again each time this step becomes visible.
        instructionManualViewModel.setTitle(getString(R.string.self_install_connect_cable_title));
    }
}
