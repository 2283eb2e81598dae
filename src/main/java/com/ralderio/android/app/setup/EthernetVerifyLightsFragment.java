/*
 * Final page of the Ethernet manual. On start it titles the parent manual through the
 * parent-scoped view model. Its finish button leaves the manual entirely by setting the
 * activity-scoped setup step to the Ethernet serial-number step.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.SetupStep;

/**
 * Last Ethernet instruction: once the lights are right, setup goes on to the serial number.
 */
public class EthernetVerifyLightsFragment extends Fragment {

  private Unbinder mUnbinder;

  public static EthernetVerifyLightsFragment newInstance() {
    return new EthernetVerifyLightsFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_ethernet_verify_lights, container, false);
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
    // Same parent-scoped instance the other Ethernet pages use, so the manual's title follows
    // whichever page started last.
    EthernetInstructionManualFragment.EthernetInstructionManualViewModel instructionViewModel = ViewModelProviders
        .of(getParentFragment())
        .get(EthernetInstructionManualFragment.EthernetInstructionManualViewModel.class);
    instructionViewModel.setTitle(getString(R.string.self_install_verify_lights_title));
  }

  @OnClick(R.id.ethernet_verify_lights_finish)
  public void onLightsVerified() {
    // Unlike earlier pages this uses the activity-scoped model, because the next step lies outside
    // the manual; changing the manual's own step would not leave it.
    SetupActivityViewModel setupActivityViewModel =
        ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class);
    setupActivityViewModel.setSetupStep(SetupStep.ETHERNET_SERIAL);
  }
}
