/*
 * Adapts the shared install-options screen to the manual WiFi instructions: it titles the parent
 * on start and turns the option the user picked into the matching cable step on the parent-scoped
 * WiFiInstructionViewModel.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.InstallOption;
import com.ralderio.android.app.setup.model.WiFiInstructionStep;

public class WiFiInstallationOptionsFragment extends InstallationOptionsFragment {

    public static WiFiInstallationOptionsFragment newInstance() {
        return new WiFiInstallationOptionsFragment();
    }

    @Override
    public void onStart() {
        super.onStart();

        WiFiInstructionManualFragment.WiFiInstructionViewModel instructionViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(WiFiInstructionManualFragment.WiFiInstructionViewModel.class);
        instructionViewModel.setTitle(getString(R.string.self_install_install_options_title));
    }

    @Override
    protected void onInstallationOptionsFinish(InstallOption installOption) {
        WiFiInstructionManualFragment.WiFiInstructionViewModel instructionViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(WiFiInstructionManualFragment.WiFiInstructionViewModel.class);
        // T_CLIP leads to CONNECT_CABLE_TCLIP and STRIPPED to CONNECT_CABLE_STRIPPED; any other
        // option sets no step, so the screen stays as it is.
        switch (installOption) {
        case T_CLIP:
            instructionViewModel.setInstructionStep(WiFiInstructionStep.CONNECT_CABLE_TCLIP);
            break;
        case STRIPPED:
            instructionViewModel.setInstructionStep(WiFiInstructionStep.CONNECT_CABLE_STRIPPED);
            break;
        }
    }

}
