/*
 * Shows the monitoring package price, active or inactive status and expiry date for the hardware
 * id in its arguments, and starts the activation flow. It shares the activity-scoped
 * MonitorAlarmActivityViewModel and re-exposes that model's monitoring service stream through a
 * private MediatorLiveData. That mediator is observed for the fragment's lifetime, and each value
 * is rendered into the bound views. The activate button sets PRIMARY_CONTACT as the step, which
 * MonitorAlarmActivity turns into a page change.
 */
package com.ralderio.android.app.alarmmonitor;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.net.model.MonitoringService;

import java.util.Locale;

/**
 * Landing page for monitoring service, it can either be in an activated or unactivated state.
 */
public class MonitorLandingFragment extends Fragment {

    private static final String ARG_HARDWARE_ID = "ARG_HARDWARE_ID";

    private MonitorAlarmActivityViewModel mMonitorAlarmActivityViewModel;

    private MediatorLiveData<MonitoringService> mMonitoringServiceLiveData;

    private Unbinder mUnbinder;

    @BindView(R.id.activate_group)
    Group mActivateGroup;

    @BindView(R.id.monitor_price)
    TextView mPrice;

    @BindView(R.id.monitor_status)
    TextView mStatus;

    @BindView(R.id.monitor_expiry)
    TextView mExpiry;

    /**
     * Stays -1 when the fragment was created without arguments.
     */
    private int mHardwareId = -1;

    public MonitorLandingFragment() {
    }

    public static MonitorLandingFragment getInstance(int hardwareId) {
        MonitorLandingFragment fragment = new MonitorLandingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_HARDWARE_ID, hardwareId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mHardwareId = args.getInt(ARG_HARDWARE_ID);
        }

        // Scoped to the activity, so this is the same instance MonitorAlarmActivity uses. The
        // factory and the id given here only matter if no instance exists yet.
        mMonitorAlarmActivityViewModel = ViewModelProviders.of(getActivity(),
                new MonitorAlarmActivityViewModelFactory(getActivity().getApplication(), mHardwareId))
                .get(MonitorAlarmActivityViewModel.class);

        mMonitoringServiceLiveData = new MediatorLiveData<>();
        mMonitoringServiceLiveData.addSource(mMonitorAlarmActivityViewModel.getMonitoringServiceObservable(),
                monitoringService -> mMonitoringServiceLiveData.setValue(monitoringService));
        // The owner is the fragment, not its view, so the observer is inactive while the fragment
        // sits stopped on the back stack. It does not redeliver a value it has already seen when
        // the fragment starts again.
        mMonitoringServiceLiveData.observe(this, this::onMonitoringService);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_monitor_landing, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Rebuilt views would otherwise stay blank on return from the back stack, since the
        // observer skips values it already delivered. A null value at this point is ignored by
        // onMonitoringService.
        onMonitoringService(mMonitoringServiceLiveData.getValue());
    }

    private void onMonitoringService(@Nullable MonitoringService monitoringService) {
        if (monitoringService != null) {
            // Formatted with an English locale so the number formatting does not follow the device
            // locale.
            mPrice.setText(String.format(Locale.ENGLISH, getString(R.string.alarm_monitor_package_price),
                    monitoringService.getPrice()));

            // An expired service shows the activate group and a red inactive status; otherwise the
            // group is hidden and the status is green.
            if (monitoringService.isExpired()) {
                mActivateGroup.setVisibility(View.VISIBLE);
                mStatus.setText(R.string.alarm_monitor_inactive);
                mStatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            } else {
                mActivateGroup.setVisibility(View.GONE);
                mStatus.setText(R.string.alarm_monitor_active);
                mStatus.setTextColor(getActivity().getResources().getColor(R.color.darkGreen));
            }

            // The expiry line appears only for a non-expired service. A null or empty expiry date
            // is shown as the n/a string.
            if (!monitoringService.isExpired()) {
                mExpiry.setVisibility(View.VISIBLE);
                mExpiry.setText(String.format(Locale.ENGLISH, getString(R.string.alarm_monitor_expiry_date),
                        TextUtils.isEmpty(monitoringService.getExpiryDate()) ?
                                getString(R.string.alarm_monitor_n_a) : monitoringService.getExpiryDate()));
            } else {
                mExpiry.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on every start, so the landing title comes back when later pages are popped.
        mMonitorAlarmActivityViewModel.setTitle(getString(R.string.alarm_monitor_title));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound while the fragment itself may remain on the back stack.
        // onViewCreated fills the new views when it returns.
        mUnbinder.unbind();
    }

    @OnClick(R.id.monitor_start)
    public void onActivateNowClicked() {
        // MonitorAlarmActivity reacts by pushing PrimaryContactFragment onto the back stack.
        mMonitorAlarmActivityViewModel.setActivationStep(ActivationStep.PRIMARY_CONTACT);
    }

}
