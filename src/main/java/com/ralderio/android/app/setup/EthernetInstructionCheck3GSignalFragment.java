/*
 * Ethernet version of the 3G signal-check step. On start it sets the shared title from the 3G
 * title string, and when the step finishes it moves the flow on to INSTALLATION_OPTIONS. Both go
 * through the view model scoped to the parent fragment.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.EthernetInstructionStep;

/**
 * Fragment with instruction about checking 3G signal
 */
public class EthernetInstructionCheck3GSignalFragment extends InstructionCheck3GSignalFragment {

    public static EthernetInstructionCheck3GSignalFragment getInstance() {
        return new EthernetInstructionCheck3GSignalFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requires a parent fragment; the view model is shared at the parent's scope with the
        // other Ethernet step fragments.
        EthernetInstructionManualFragment.EthernetInstructionManualViewModel instructionManualViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(EthernetInstructionManualFragment.EthernetInstructionManualViewModel.class);

        instructionManualViewModel.setTitle(getString(R.string.self_install_3g_title));
    }

    @Override
    public void on3GFinish() {
        EthernetInstructionManualFragment.EthernetInstructionManualViewModel instructionManualViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(EthernetInstructionManualFragment.EthernetInstructionManualViewModel.class);

        // Advances the shared instruction step so the installation-options step comes next after
        // the signal check.
        instructionManualViewModel.setInstructionStep(EthernetInstructionStep.INSTALLATION_OPTIONS);
    }
}
