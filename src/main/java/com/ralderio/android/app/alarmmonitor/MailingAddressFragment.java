/*
 * Shows the mailing address form for one hardware device and saves it through the activity-scoped
 * view model shared with the other activation steps. The monitoring service is relayed into a
 * local MediatorLiveData that prefills the form, falling back to the installation address when no
 * mailing address is stored. That value must be present before a save is sent. A successful save
 * hides the progress view and advances activation to choosing a payment, while other non-loading
 * statuses show a retry toast.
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

public class MailingAddressFragment extends AddressFragment {
    private static final String ARG_HARDWARE_ID = "arg_hardware_id";

    private MonitorAlarmActivityViewModel mMonitorAlarmActivityViewModel;
    private MediatorLiveData<MonitoringService> mMonitoringServiceLiveData;
    private int mHardwareId = -1;

    public static MailingAddressFragment newInstance(int hardwareId) {
        MailingAddressFragment f = new MailingAddressFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_HARDWARE_ID, hardwareId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is preferred over the arguments; with neither, the id stays -1.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        if (bundle != null) {
            mHardwareId = bundle.getInt(ARG_HARDWARE_ID, -1);
        }

        MonitorAlarmActivityViewModelFactory factory = new MonitorAlarmActivityViewModelFactory(
                getActivity().getApplication(), mHardwareId);

        // Shared with the installation step through the activity; the factory's hardware id only
        // applies when the view model is first created.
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
        // Writes the id back so a recreated fragment reads it from saved state in onCreate.
        outState.putInt(ARG_HARDWARE_ID, mHardwareId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refills the fields of a rebuilt view from the last relayed service, and does nothing
        // before the first value arrives.
        onMonitoringService(mMonitoringServiceLiveData.getValue());
        mProceed.setText(R.string.alarm_monitor_proceed_payment);
    }


    @Override
    public void onStart() {
        super.onStart();
        mMonitorAlarmActivityViewModel.setTitle(getString(R.string.alarm_monitor_mailing_address_title));
    }
    
    @Override
    protected void onAddressProceed() {
        MonitoringService ms = mMonitoringServiceLiveData.getValue();
        // A tap before the service loads, or with a form that validateForm rejects, is ignored.
        if (ms != null && validateForm()) {
            LiveData<? extends NetworkResource> mailingAddress = mMonitorAlarmActivityViewModel
                    .createMailingAddress(mAddressLine1.getText().toString(),
                            mAddressLine2.getText().toString(),
                            mCity.getText().toString(),
                            mProvince.getText().toString(),
                            mPostalCode.getText().toString(),
                            mCountry.getText().toString()
                    );
            
            mailingAddress.observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case "LOADING":
                            mProgress.setVisibility(View.VISIBLE);
                            break;
                        case "SUCCESS":
                            mProgress.setVisibility(View.GONE);
                            mMonitorAlarmActivityViewModel.setActivationStep(ActivationStep.CHOOSE_PAYMENT);
                            break;
                        // Handles ERROR and any unexpected status alike.
                        default:
                            mProgress.setVisibility(View.GONE);
                            ToastHelper.showTryAgain(getActivity());
                            break;
                    }
                }
            });
        }
    }

    private void onMonitoringService(@Nullable MonitoringService monitoringService) {
        if (monitoringService != null) {
            Address mailingAddress = monitoringService.getMailingAddress();
            Address installationAddress = monitoringService.getInstallationAddress();
            // With no mailing address but an installation address, the installation address is
            // prefilled with true in place of the expired flag. A stored mailing address is shown
            // with the service's isExpired. With neither, the form is left as it is.
            if (mailingAddress == null && installationAddress != null) {
                setAddress(installationAddress, true);
            } else if (mailingAddress != null) {
                setAddress(mailingAddress, monitoringService.isExpired());
            }
        }
    }
}
