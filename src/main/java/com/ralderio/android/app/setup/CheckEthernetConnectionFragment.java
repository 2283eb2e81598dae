/*
 * Polls for a hardware activation code on a fixed pulse while the screen is resumed, and turns
 * each result into the next setup step. On each pulse it asks the activity-scoped
 * SetupActivityViewModel for the code. A non-blank code goes on to hardware registration, while a
 * blank one sends setup to the Ethernet activation step. Registration results go back to the same
 * view model, which records the error, or records the partition and moves to the Ethernet complete
 * step. The pulse is built in onCreate and is only resumed and paused from onResume and onPause.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.R;
import com.ralderio.android.app.setup.model.SetupStep;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.utils.StringUtils;
import com.ralderio.android.utils.SyncPulse;

public class CheckEthernetConnectionFragment extends BaseSetupFragment {

  /**
   * Interval handed to SyncPulse in onCreate; the Wi-Fi check screen uses the same value.
   */
  private static final long SYNC_INTERVAL = 20000l;

  public static final String TAG = CheckEthernetConnectionFragment.class.getSimpleName();

  private SetupActivityViewModel mSetupActivityViewModel;
  private SyncPulse mConnectionSyncPulse;

  private Unbinder mUnbinder;

  public static CheckEthernetConnectionFragment newInstance() {
    return new CheckEthernetConnectionFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mConnectionSyncPulse = new SyncPulse(SYNC_INTERVAL, this::onConnectionSyncPulse);
    // Scoped to the activity rather than the fragment, so the step, error and partition set here
    // are visible to the activity and to other fragments that fetch the same view model.
    mSetupActivityViewModel = ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_check_connection, container, false);
    // Kept so onDestroyView can release the bound views, since the fragment instance outlives its
    // view.
    mUnbinder = ButterKnife.bind(this, root);
    return root;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with pause() in onPause, so the polling follows the fragment's resumed state.
    mConnectionSyncPulse.resume();
  }

  @Override
  public void onPause() {
    super.onPause();
    mConnectionSyncPulse.pause();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mUnbinder.unbind();
  }

  /**
   * Runs on each pulse and observes the code request with this fragment as lifecycle owner. Only a
   * SUCCESS result acts: a non-blank code starts registration, and an empty or whitespace-only
   * code moves setup to the Ethernet activation step. A null resource or any other status is
   * ignored here.
   */
  private boolean onConnectionSyncPulse() {
    mSetupActivityViewModel.getHardwareActivationCode(false)
    .observe(this, activationCodeNetworkResource -> {
      if (activationCodeNetworkResource != null && "SUCCESS".equals(activationCodeNetworkResource.status)) {
        if (!StringUtils.isEmptyOrWhiteSpace(activationCodeNetworkResource.data)) {
          onConnectionEstablished(activationCodeNetworkResource.data);
        } else {
          mSetupActivityViewModel.setSetupStep(SetupStep.ETHERNET_ACTIVATION);
        }
      }
    });
    return true;
  }

  private void onConnectionEstablished(String code) {
    // The registration result is observed with this fragment as owner and handled in
    // onHardwareRegistrationComplete.
    mSetupActivityViewModel.registerHardware(code).observe(this, this::onHardwareRegistrationComplete);
  }

  /**
   * An ERROR result stores its message as the setup error. A SUCCESS result stores the returned
   * partition before moving to the Ethernet complete step, so the partition is already set when
   * the step changes. A null response or any other status changes nothing.
   */
  private void onHardwareRegistrationComplete(NetworkBoundResource<Partition> registerResponse) {
    SetupActivityViewModel setupActivityViewModel = ViewModelProviders.of(getActivity()).get(SetupActivityViewModel.class);
    if (registerResponse != null && "ERROR".equals(registerResponse.status)) {
      setupActivityViewModel.setError(registerResponse.message);
    } else if (registerResponse != null && "SUCCESS".equals(registerResponse.status)) {
      setupActivityViewModel.setRegisteredPartition(registerResponse.data);
      setupActivityViewModel.setSetupStep(SetupStep.ETHERNET_COMPLETE);
    }
  }
}
