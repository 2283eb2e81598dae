/*
 * Ties the shared 3G signal check step into the WiFi instruction flow. Each time it starts, it
 * writes the 3G title into the view model of the parent manual fragment. When the check finishes,
 * it posts the installation options step there, which makes the parent replace this child.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.WiFiInstructionStep;

public class WiFiInstructionCheck3GSignalFragment extends InstructionCheck3GSignalFragment {

    public static WiFiInstructionCheck3GSignalFragment newInstance() {
        return new WiFiInstructionCheck3GSignalFragment();
    }

    @Override
    public void onStart() {
        super.onStart();

        // This fragment must run as a child of WiFiInstructionManualFragment, so that this lookup
        // finds the parent's view model instance rather than creating a new one.
        WiFiInstructionManualFragment.WiFiInstructionViewModel instructionViewModel = ViewModelProviders.of(getParentFragment())
                .get(WiFiInstructionManualFragment.WiFiInstructionViewModel.class);
        instructionViewModel.setTitle(getString(R.string.self_install_3g_title));
    }

    @Override
    public void on3GFinish() {
        WiFiInstructionManualFragment.WiFiInstructionViewModel instructionViewModel = ViewModelProviders.of(getParentFragment())
                .get(WiFiInstructionManualFragment.WiFiInstructionViewModel.class);
        instructionViewModel.setInstructionStep(WiFiInstructionStep.INSTALLATION_OPTIONS);
    }
}
