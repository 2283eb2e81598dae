/*
 * An Ethernet instruction page that lives inside the Ethernet instruction manual fragment and
 * talks to it only through the manual's parent-scoped view model. Each time the page starts, it
 * sets the manual's title. Its finish button moves the manual on to the verify-lights step. The
 * view binding made in onCreateView is released in onDestroyView.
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
import com.ralderio.android.app.setup.model.EthernetInstructionStep;

/**
 * Ethernet step: connect the device to the router with the LAN cable.
 */
public class EthernetConnectLANFragment extends Fragment {

  private Unbinder mUnbinder;

  public static EthernetConnectLANFragment newInstance() {
    return new EthernetConnectLANFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_connect_lan, container, false);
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
    // The view model is scoped to the parent fragment, not this one, so this page and its sibling
    // pages share one instance with the manual; this expects the fragment to be nested in a parent
    // fragment.
    EthernetInstructionManualFragment.EthernetInstructionManualViewModel instructionViewModel = ViewModelProviders
        .of(getParentFragment())
        .get(EthernetInstructionManualFragment.EthernetInstructionManualViewModel.class);
    // Setting the title in onStart rather than onCreateView resets it whenever this page starts
    // again, for example after coming back to it.
    instructionViewModel.setTitle(getString(R.string.self_install_connect_ethernet_title));
  }

  @OnClick(R.id.connect_ethernet_finish)
  public void onFinishConnectEthernet() {
    EthernetInstructionManualFragment.EthernetInstructionManualViewModel instructionViewModel = ViewModelProviders
        .of(getParentFragment())
        .get(EthernetInstructionManualFragment.EthernetInstructionManualViewModel.class);
    // Only the manual's step changes here; this fragment swaps no pages itself.
    instructionViewModel.setInstructionStep(EthernetInstructionStep.VERIFY_LIGHTS);
  }
}
