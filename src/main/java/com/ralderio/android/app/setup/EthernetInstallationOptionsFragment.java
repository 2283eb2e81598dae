/*
 * Ethernet version of the installation-options step. It sets the shared title on start and turns
 * the chosen InstallOption into the matching cable-connection step. Both changes go through the
 * view model scoped to the parent fragment.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.EthernetInstructionStep;
import com.ralderio.android.app.setup.model.InstallOption;

/**
 * Fragment with instruction about Installation Options wit tClip and Stripped cable
 */
public class EthernetInstallationOptionsFragment extends InstallationOptionsFragment {

    public static EthernetInstallationOptionsFragment newInstance() {
        return new EthernetInstallationOptionsFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The parent fragment's scope makes this the same view model that the other Ethernet step
        // fragments update.
        EthernetInstructionManualFragment.EthernetInstructionManualViewModel instructionManualViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(EthernetInstructionManualFragment.EthernetInstructionManualViewModel.class);

        instructionManualViewModel.setTitle(getString(R.string.self_install_install_options_title));
    }

    @Override
    public void onInstallationOptionsFinish(InstallOption installOption) {
        EthernetInstructionManualFragment.EthernetInstructionManualViewModel instructionManualViewModel = ViewModelProviders
                .of(getParentFragment())
                .get(EthernetInstructionManualFragment.EthernetInstructionManualViewModel.class);

        // T_CLIP and STRIPPED each map to their own cable step; any other option leaves the step
        // unchanged. A null option would throw NullPointerException, since switching on a null
        // enum does so.
        switch (installOption) {
            case T_CLIP:
                instructionManualViewModel.setInstructionStep(EthernetInstructionStep.CONNECT_CABLE_TCLIP);
                break;
            case STRIPPED:
                instructionManualViewModel.setInstructionStep(EthernetInstructionStep.CONNECT_CABLE_STRIPPED);
                break;
        }
    }
}
