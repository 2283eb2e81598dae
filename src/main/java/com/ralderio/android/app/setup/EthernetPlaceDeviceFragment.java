/*
 * First page of the Ethernet instruction manual, nested in the manual fragment. It uses two view
 * models. From the parent-scoped manual model it sets the title on start and advances the step to
 * the 3G signal check. Through the activity-scoped setup model it can switch the whole setup to
 * the Wi-Fi method. Views are bound in onCreateView and unbound in onDestroyView.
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
import android.widget.ImageView;
import com.google.android.material.tabs.TabLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.EthernetInstructionStep;
import com.ralderio.android.app.setup.model.SetupMethod;

/**
 * First Ethernet instruction: where to place the device. The user may switch to the Wi-Fi method.
 */
public class EthernetPlaceDeviceFragment extends Fragment {

  @BindView(R.id.ethernet_place_device_tabs)
  TabLayout mPlaceTabs;

  @BindView(R.id.ethernet_place_image)
  ImageView mPlaceImage;

  private Unbinder mUnbinder;

  public static EthernetPlaceDeviceFragment newInstance() {
    return new EthernetPlaceDeviceFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_ethernet_place_device, container, false);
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
    // Parent-scoped lookup, so this page shares the manual's model with the other Ethernet pages.
    EthernetInstructionManualFragment.EthernetInstructionManualViewModel instructionViewModel = ViewModelProviders
        .of(getParentFragment())
        .get(EthernetInstructionManualFragment.EthernetInstructionManualViewModel.class);
    instructionViewModel.setTitle(getString(R.string.self_install_place_device_title));
  }

  @OnClick(R.id.ethernet_place_choose_wifi)
  public void onChooseWiFi() {
    // Activity scope is used because the setup method belongs to the whole setup flow; a
    // parent-scoped lookup would return the manual's model, a different instance.
    SetupActivityViewModel setupActivityViewModel =
        ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class);
    // Changing the method leaves this manual's own step untouched; only the setup model's method
    // changes.
    setupActivityViewModel.setSetupMethod(SetupMethod.WIFI);
  }

  @OnClick(R.id.ethernet_place_device_finish)
  public void onPlaceDeviceFinish() {
    EthernetInstructionManualFragment.EthernetInstructionManualViewModel instructionViewModel = ViewModelProviders
        .of(getParentFragment())
        .get(EthernetInstructionManualFragment.EthernetInstructionManualViewModel.class);
    // Advances within the manual to the 3G signal check rather than leaving it.
    instructionViewModel.setInstructionStep(EthernetInstructionStep.CHECK_3G_SIGNAL);
  }
}
