/*
 * Specialises the shared address form to attach an installation address to one hardware id.
 * onCreate restores the id, builds a HardwareAddressViewModel through a factory that reads it, and
 * pre-fills the form from the monitoring service's existing address. The form's own proceed button
 * is hidden; the host activity's save button calls onAddressProceed, which sends the address and
 * closes the activity with RESULT_OK on success.
 */
package com.ralderio.android.app.setup;

import android.app.Activity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.app.alarmmonitor.AddressFragment;
import com.ralderio.android.net.model.Address;
import com.ralderio.android.utils.ToastHelper;

public class HardwareAddressFragment extends AddressFragment {

  private static final String ARG_HARDWARE_ID = "hardware_id_arg";

  public static final String TAG = HardwareAddressFragment.class.getSimpleName();

  public static HardwareAddressFragment newInstance(int hardwareId){
    final Bundle arguments = new Bundle();
    arguments.putInt(ARG_HARDWARE_ID, hardwareId);

    final HardwareAddressFragment fragment = new HardwareAddressFragment();
    fragment.setArguments(arguments);

    return fragment;
  }

  private int mHardwareId = -1;

  private HardwareAddressViewModel mHardwareAddressViewModel;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state takes priority over the arguments; both use ARG_HARDWARE_ID, and the id stays -1
    // if neither holds it.
    Bundle args = savedInstanceState;
    if(args == null) {
      args = getArguments();
    }

    if(args != null) {
      mHardwareId = args.getInt(ARG_HARDWARE_ID, -1);
    }

    // Must run after mHardwareId is set, since the factory reads it; the factory is used only when
    // no view model exists yet for this fragment, so a retained view model keeps the id it was
    // built with.
    mHardwareAddressViewModel = ViewModelProviders.of(this,
        new HardwareAddressViewModelFactory()).get(HardwareAddressViewModel.class);

    mHardwareAddressViewModel.getMonitoringService()
        .observe(this, (monitoringService) -> {
          // Only a non-null address is passed on, and each later emission from the monitoring
          // service calls setAddress again.
          if(monitoringService != null){
            if(monitoringService.getAddress() != null) {
              // some address information exists already, show that before they enter more
              setAddress(monitoringService.getAddress());
            }
          }
        });
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Hidden because submission is triggered from the host activity's save button.
    mProceed.setVisibility(View.GONE);
  }

  @Override
  protected void onAddressProceed() {
    // Nothing is sent when the form yields no address.
    if(getAddress() != null) {
      final Address inputAddress = getAddress();
      final LiveData<NetworkResource> networkResourceLiveData =
          mHardwareAddressViewModel.createInstallationAddress(
              inputAddress.getAddress(),
              inputAddress.getAptNumber(),
              inputAddress.getCity(),
              inputAddress.getProvince(),
              inputAddress.getPostalCode(),
              inputAddress.getCountry());

      // Each call observes a new request. LOADING shows progress; SUCCESS closes the screen, and
      // ERROR hides progress and asks the user to try again.
      networkResourceLiveData.observe(this, resource -> {
        if(resource != null) {
          switch(resource.status) {

            case "LOADING":
              mProgress.setVisibility(View.VISIBLE);
              break;

            case "SUCCESS":
              mProgress.setVisibility(View.GONE);
              // RESULT_OK tells the caller that started this activity that the address was saved.
              getActivity().setResult(Activity.RESULT_OK);
              getActivity().finish();
              break;

            case "ERROR":
              mProgress.setVisibility(View.GONE);
              ToastHelper.showTryAgain(getActivity());
              break;

            default:
              break;

          }
        }
      });
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    // Stores the id under the key onCreate reads first, so a recreated fragment keeps it.
    outState.putInt(ARG_HARDWARE_ID, mHardwareId);
  }

  private class HardwareAddressViewModelFactory
      implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // Returns a HardwareAddressViewModel whatever class is requested, so this factory must only
      // be asked for that class.
      return (T) new HardwareAddressViewModel(getActivity().getApplication(), mHardwareId);
    }
  }
}
