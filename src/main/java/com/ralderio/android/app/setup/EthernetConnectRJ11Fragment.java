/*
 * Ethernet version of the RJ11 cable step. On start it sets the shared title, and when the step
 * finishes it moves the instruction flow on to CONNECT_ETHERNET. Both go through the view model
 * scoped to the parent fragment.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.EthernetInstructionStep;

/**
 * Fragment with instruction about connecting rj11 cable
 */
public class EthernetConnectRJ11Fragment extends ConnectRJ11Fragment {

    public static EthernetConnectRJ11Fragment newInstance() {
        return new EthernetConnectRJ11Fragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Looked up from the parent fragment, so the same view model instance is shared with the
        // sibling Ethernet step fragments.
        EthernetInstructionManualFragment.EthernetInstructionManualViewModel instructionManualViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(EthernetInstructionManualFragment.EthernetInstructionManualViewModel.class);

        instructionManualViewModel.setTitle(getString(R.string.self_install_connect_rj11_title));
    }

    @Override
    public void onConnectRJ11Finish() {
        EthernetInstructionManualFragment.EthernetInstructionManualViewModel instructionManualViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(EthernetInstructionManualFragment.EthernetInstructionManualViewModel.class);

        // Only changes the shared step value; showing the next step depends on whatever observes
        // this view model.
        instructionManualViewModel.setInstructionStep(EthernetInstructionStep.CONNECT_ETHERNET);
    }
}
