/*
 * Shows the installation address form for one hardware device during alarm monitoring activation
 * and saves it through the activity-scoped view model. The monitoring service from that view model
 * is relayed into a fragment-local MediatorLiveData. That value prefills the form when a stored
 * installation address exists and must be present before a save is sent. A successful save hides
 * the progress view and moves activation to the mailing address step, while any other non-loading
 * status shows a retry toast.
 */
package com.ralderio.android.app.alarmmonitor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.R;
import com.ralderio.android.net.model.Address;
import com.ralderio.android.net.model.MonitoringService;
import com.ralderio.android.utils.ToastHelper;

public class InstallationAddressFragment extends AddressFragment {
    private static final String ARG_HARDWARE_ID = "arg_hardware_id";

    private MonitorAlarmActivityViewModel mMonitorAlarmActivityViewModel;
    private MediatorLiveData<MonitoringService> mMonitoringServiceLiveData;
    /**
     * Stays -1 when neither saved state nor arguments carry a hardware id.
     */
    private int mHardwareId = -1;

    public static AddressFragment newInstance(int hardwareId) {
        InstallationAddressFragment f = new InstallationAddressFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_HARDWARE_ID, hardwareId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the arguments, and onSaveInstanceState writes the id back under
        // the same key, so the id survives recreation.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        if (bundle != null) {
            mHardwareId = bundle.getInt(ARG_HARDWARE_ID, -1);
        }

        MonitorAlarmActivityViewModelFactory factory = new MonitorAlarmActivityViewModelFactory(
                getActivity().getApplication(), mHardwareId);

        // Scoped to the activity, so every fragment of the flow shares one view model. The factory
        // and its hardware id only matter when that view model is first created.
        mMonitorAlarmActivityViewModel = ViewModelProviders.of(getActivity(), factory).get(MonitorAlarmActivityViewModel.class);
        mMonitoringServiceLiveData = new MediatorLiveData<>();
        mMonitoringServiceLiveData.addSource(mMonitorAlarmActivityViewModel.getMonitoringServiceObservable(), monitoringService -> {
            mMonitoringServiceLiveData.setValue(monitoringService);
        });
        mMonitoringServiceLiveData.observe(this, this::onMonitoringService);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_HARDWARE_ID, mHardwareId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view rebuilt while the fragment lives finds the last service already in the mediator
        // and is refilled at once. Before any value arrives this does nothing, and the observer
        // fills the form later.
        onMonitoringService(mMonitoringServiceLiveData.getValue());
        mProceed.setText(R.string.alarm_monitor_proceed_mailing_address);
    }


    @Override
    public void onStart() {
        super.onStart();
        mMonitorAlarmActivityViewModel.setTitle(getString(R.string.alarm_monitor_installation_address_title));
    }

    @Override
    protected void onAddressProceed() {
        MonitoringService ms = mMonitoringServiceLiveData.getValue();
        // Nothing is sent until the service has loaded and validateForm accepts the fields.
        if (ms != null && validateForm()) {
            LiveData<? extends NetworkResource> installationAddress = mMonitorAlarmActivityViewModel
                    .createInstallationAddress(mAddressLine1.getText().toString(),
                            mAddressLine2.getText().toString(),
                            mCity.getText().toString(),
                            mProvince.getText().toString(),
                            mPostalCode.getText().toString(),
                            mCountry.getText().toString()
                    );

            installationAddress.observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case "LOADING":
                            mProgress.setVisibility(View.VISIBLE);
                            break;
                        case "SUCCESS":
                            onInstallationAddressSaved();
                            break;
                        // Covers ERROR and any other status.
                        default:
                            mProgress.setVisibility(View.GONE);
                            ToastHelper.showTryAgain(getActivity());
                            break;
                    }
                }
            });
        }
    }

    protected void onInstallationAddressSaved() {
        mProgress.setVisibility(View.GONE);
        mMonitorAlarmActivityViewModel.setActivationStep(ActivationStep.MAILING_ADDRESS);
    }

    private void onMonitoringService(@Nullable MonitoringService monitoringService) {
        if (monitoringService != null) {
            Address installationAddress = monitoringService.getInstallationAddress();
            if (installationAddress != null) {
                // Only a non-null installation address is shown, together with the service's
                // expired flag.
                setAddress(installationAddress, monitoringService.isExpired());
            }
        }
    }
}
