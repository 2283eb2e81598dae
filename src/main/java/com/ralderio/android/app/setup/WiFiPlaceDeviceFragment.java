/*
 * First page of the Wi-Fi instruction manual, nested in the manual fragment. From the
 * parent-scoped manual model it sets the title on start and advances the step to the Wi-Fi signal
 * check. Through the activity-scoped setup model it can switch the whole setup to the Ethernet
 * method. Views are bound in onCreateView and unbound in onDestroyView.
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
import com.ralderio.android.app.setup.model.SetupMethod;
import com.ralderio.android.app.setup.model.WiFiInstructionStep;

/**
 * First Wi-Fi instruction: where to place the device. The user may switch to the Ethernet method.
 */
public class WiFiPlaceDeviceFragment extends Fragment {

  @BindView(R.id.wifi_place_device_tabs)
  TabLayout mPlaceTabs;

  @BindView(R.id.wifi_place_image)
  ImageView mPlaceImage;

  private Unbinder mUnbinder;

  public static WiFiPlaceDeviceFragment newInstance() {
    return new WiFiPlaceDeviceFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_wifi_place_device, container, false);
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
    // Parent-scoped lookup, so this page shares the manual's model with the other Wi-Fi pages.
    WiFiInstructionManualFragment.WiFiInstructionViewModel instructionViewModel = ViewModelProviders
        .of(getParentFragment())
        .get(WiFiInstructionManualFragment.WiFiInstructionViewModel.class);
    instructionViewModel.setTitle(getString(R.string.self_install_place_device_title));
  }

  @OnClick(R.id.wifi_place_choose_ethernet)
  public void onChooseEthernet() {
    // Activity scope is used because the setup method belongs to the whole flow; the parent-scoped
    // manual model is a different instance.
    SetupActivityViewModel setupActivityViewModel =
        ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class);
    // Only the setup method changes here; the Wi-Fi manual's own step is left as it was.
    setupActivityViewModel.setSetupMethod(SetupMethod.ETHERNET);
  }

  @OnClick(R.id.wifi_place_device_finish)
  public void onPlaceDeviceFinish() {
    WiFiInstructionManualFragment.WiFiInstructionViewModel instructionViewModel = ViewModelProviders
        .of(getParentFragment())
        .get(WiFiInstructionManualFragment.WiFiInstructionViewModel.class);
    // Advances within the manual to the Wi-Fi signal check rather than leaving it.
    instructionViewModel.setInstructionStep(WiFiInstructionStep.CHECK_WIFI_SIGNAL);
  }
}
