/*
 * Displays one Nest thermostat and lets the user change its HVAC mode and target temperatures.
 * onCreate restores the partition and device ids and obtains NestThermostatViewModel through a
 * factory that reads them. Each Thermostat emission goes to onThermostatUpdate, which refreshes
 * humidity, current temperature, the mode controls and the ThermostatDialer. User input flows back
 * the other way: the mode cards, eco switch, plus and minus buttons and the end of a dial gesture
 * each call a setter on the view model. A second observer, added once in onStart, copies the
 * thermostat name into the activity's shared title.
 */
package com.ralderio.android.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.nest.model.NestHVACMode;
import com.ralderio.android.nest.widget.ThermostatDialer;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.nestlabs.sdk.models.Thermostat;

import java.util.Locale;

/**
 * Fragment for Nest Thermostat
 *
 */

public class NestThermostatFragment extends Fragment implements ThermostatDialer.OnDialingListener {

    /**
     * These keys serve both the creation arguments and the saved state, so onCreate reads either
     * bundle.
     */
    private static final String ARG_PARTITION_ID = "ARG_PARTITION_ID";
    private static final String ARG_DEVICE_ID    = "ARG_DEVICE_ID";
    private static final String TAG = NestThermostatFragment.class.getSimpleName();

    /** Partition ID for this device */
    private int mPartitionId = -1;
    /** Device Id for this device */
    private String  mDeviceId = null;

    /**
     * Bound in onCreateView and nulled by unbind in onDestroyView, so they are valid only in
     * between.
     */
    @BindView(R.id.frag_nest_thermostat_temp) TextView mCurTemp;
    @BindView(R.id.frag_nest_thermostat_dialer) ThermostatDialer mThermostatDialer;
    @BindView(R.id.frag_nest_thermostat_dial_temp) TextView mDialingTemp;
    @BindView(R.id.frag_nest_thermostat_humidity) TextView mHumidity;
    @BindView(R.id.thermostat_mode_eco) Switch mEcoMode;
    @BindView(R.id.thermostat_mode_off) CardView mOffMode;
    @BindView(R.id.thermostat_mode_heat) CardView mHeatMode;
    @BindView(R.id.thermostat_mode_heatcool) CardView mHeatCoolMode;
    @BindView(R.id.thermostat_mode_cool) CardView mCoolMode;
    @BindView(R.id.thermostat_temp_control_group) Group mTempControlGroup;
    @BindView(R.id.thermostat_dialing_group) Group mDialingGroup;
    @BindView(R.id.thermostat_non_dialing_group) Group mNonDialingGroup;
    @BindView(R.id.frag_nest_thermostat_dial_pad) CircularImageView mDialingPad;
    @BindView(R.id.frag_nest_thermostat_circle) ImageView mThermostatCircle;
    @BindView(R.id.frag_nest_thermostat_minus) ImageView mThermostatMinus;
    @BindView(R.id.frag_nest_thermostat_plus) ImageView mThermostatPlus;

    private NestThermostatViewModel mThermostatViewModel;
    /**
     * Set on the first onStart so the title observer is registered once for the fragment's
     * lifetime, even though onStart runs on every return to the foreground.
     */
    private boolean mTitleObserverAdded;

    private Unbinder        mUnbinder;


    public static NestThermostatFragment newInstance(String deviceId, int partitionId) {
        NestThermostatFragment fragment = new NestThermostatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DEVICE_ID, deviceId);
        args.putInt(ARG_PARTITION_ID, partitionId);
        fragment.setArguments(args);
        return fragment;
    }

    public NestThermostatFragment() {
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the arguments; a missing partition key gives -1 and a
        // missing device key gives null.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getArguments();
        }
        mPartitionId = args.getInt(ARG_PARTITION_ID, -1);
        mDeviceId = args.getString(ARG_DEVICE_ID);

        // The ids must be set first because the factory reads them; the factory runs only when no
        // view model is stored for this fragment yet.
        mThermostatViewModel = ViewModelProviders.of(
                this,
                new NestThermostatViewModelFactory()).get(NestThermostatViewModel.class);

        mThermostatViewModel.getThermostatObservable().observe(this, this::onThermostatUpdate);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nest_thermostat, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only a change to checked sends ECO, and unchecking sends nothing. The switch disables
        // itself until a thermostat update reports a non-ECO mode and updateHVACMode re-enables
        // it.
        mEcoMode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                buttonView.setEnabled(false);
                onEcoSelected();
            }
        });
        mThermostatDialer.setOnDialingListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mTitleObserverAdded)
            return;
        mTitleObserverAdded = true;
        // The fragment owns this observer rather than its view, so the flag keeps restarts from
        // stacking observers; a null thermostat leaves the title as it is.
        mThermostatViewModel.getThermostatObservable().observe(this, thermostat -> {
            if (thermostat != null) {
                NestDeviceActivity.NestDeviceActivityViewModel mNestDeviceActivityViewModel = ViewModelProviders.of(getActivity()).get(NestDeviceActivity.NestDeviceActivityViewModel.class);
                mNestDeviceActivityViewModel.setTitle(thermostat.getName());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_PARTITION_ID, mPartitionId);
        outState.putString(ARG_DEVICE_ID, mDeviceId);
    }

    @OnClick(R.id.thermostat_mode_heat)
    public void onHeatSelected() {
        mThermostatViewModel.setHVACMode(NestHVACMode.HEAT);
    }

    @OnClick(R.id.thermostat_mode_cool)
    public void onCoolSelected() {
        mThermostatViewModel.setHVACMode(NestHVACMode.COOL);
    }

    @OnClick(R.id.thermostat_mode_heatcool)
    public void onHeatCoolSelected() {
        mThermostatViewModel.setHVACMode(NestHVACMode.HEAT_COOL);
    }

    public void onEcoSelected() {
        mThermostatViewModel.setHVACMode(NestHVACMode.ECO);
    }

    @OnClick(R.id.thermostat_mode_off)
    public void onOffSelected() {
        mThermostatViewModel.setHVACMode(NestHVACMode.OFF);
    }

    @OnClick(R.id.frag_nest_thermostat_plus)
    public void onPlusClicked() {
        mThermostatViewModel.incrementTargetTemperature();
    }

    @OnClick(R.id.frag_nest_thermostat_minus)
    public void onMinusClicked() {
        mThermostatViewModel.decrementTargetTemperature();
    }

    @Override
    public void onDialingStarts(boolean isCool) {
        // The pad is blue for cooling and orange otherwise; the plus/minus and non-dialing views
        // are hidden while the dial is dragged.
        if (isCool) {
            mDialingPad.setImageDrawable(getActivity().getDrawable(R.drawable.ic_pad_blue));
        } else {
            mDialingPad.setImageDrawable(getActivity().getDrawable(R.drawable.ic_pad_orange));
        }

        mTempControlGroup.setVisibility(View.GONE);
        mNonDialingGroup.setVisibility(View.GONE);
        mDialingGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDialing(int temp, boolean isCool) {
        // Locale.ENGLISH keeps Western digits whatever the device locale, so 22 shows as "22".
        mDialingTemp.setText(String.format(Locale.ENGLISH, "%d", temp));
    }

    @Override
    public void onDialingStops(int temp, boolean isCool, NestHVACMode mode) {
        mNonDialingGroup.setVisibility(View.VISIBLE);
        mDialingGroup.setVisibility(View.GONE);

        // Plus and minus return only in single-setpoint HEAT or COOL, matching the rule in
        // updateHVACMode.
        if (mode == NestHVACMode.HEAT || mode == NestHVACMode.COOL) {
            mTempControlGroup.setVisibility(View.VISIBLE);
        }

        // In HEAT_COOL, the cool side of the dial sets the low setpoint and the heat side sets the
        // high one; OFF and ECO send no temperature.
        switch (mode) {
            case HEAT:
            case COOL:
                mThermostatViewModel.setTargetTemperature(temp);
                break;
            case HEAT_COOL:
                if (isCool) {
                    mThermostatViewModel.setTargetLowTemperature(temp);
                } else {
                    mThermostatViewModel.setTargetHighTemperature(temp);
                }
                break;
        }
    }

    @MainThread
    private void onThermostatUpdate(Thermostat thermostat) {
        if (thermostat != null) {

            // Current temperature is written before updateHVACMode, which replaces that text with
            // the off string in OFF mode; reversing the order would show a number while the system
            // is off.
            updateHumidity(thermostat.getHumidity());
            updateCurrentTemperature(thermostat.getAmbientTemperatureC());

            NestHVACMode mode = NestHVACMode.fromName(thermostat.getHvacMode());

            updateHVACMode(mode);

            // ECO shows the away low/high range; OFF leaves the dial's last temperatures
            // untouched.
            switch (mode) {
                case HEAT:
                case COOL:
                    updateTargetTemperature(thermostat.getTargetTemperatureC());
                    break;
                case HEAT_COOL:
                    updateTargetTemperature(thermostat.getTargetTemperatureLowC(), thermostat.getTargetTemperatureHighC());
                    break;
                case ECO:
                    updateTargetTemperature(thermostat.getAwayTemperatureLowC(), thermostat.getAwayTemperatureHighC());
                    break;
            }
        }
    }

    private void updateHumidity(double humidity) {
        // The cast truncates, so a humidity of 45.8 is shown as 45.
        mHumidity.setText(String.format(Locale.ENGLISH, getString(R.string.smart_things_thermostat_humidity), (int)humidity));
    }

    private void updateCurrentTemperature(double temp) {
        // Double.toString prints the raw value, so 21.0 shows as "21.0" and 21.5 as "21.5".
        mCurTemp.setText(Double.toString(temp));
    }

    private void updateHVACMode(NestHVACMode mode) {

        mHeatMode.setSelected(NestHVACMode.HEAT == mode);
        mCoolMode.setSelected(NestHVACMode.COOL == mode);
        mHeatCoolMode.setSelected(NestHVACMode.HEAT_COOL == mode);
        mOffMode.setSelected(NestHVACMode.OFF == mode);

        boolean isEcoMode = NestHVACMode.ECO == mode;

        // The XOR calls setChecked only when the switch disagrees with the reported mode, avoiding
        // redundant checked-change callbacks.
        if (mEcoMode.isChecked() ^ isEcoMode) {
            mEcoMode.setChecked(isEcoMode);
        }

        // Re-enables the switch that its checked listener disabled once the device leaves ECO.
        mEcoMode.setEnabled(!isEcoMode);

        mThermostatDialer.updateMode(mode);
        // The dial is locked in OFF and ECO, where no target is set by dialing.
        mThermostatDialer.setEnabled(!(mode == NestHVACMode.OFF || mode == NestHVACMode.ECO));

        if (mode == NestHVACMode.COOL || mode == NestHVACMode.HEAT) {
            mTempControlGroup.setVisibility(View.VISIBLE);
        } else {
            mTempControlGroup.setVisibility(View.GONE);
        }

        // Other modes keep the plus/minus icons set last; those controls are hidden in those modes
        // anyway.
        if (mode == NestHVACMode.COOL) {
            mThermostatMinus.setImageDrawable(getActivity().getDrawable(R.drawable.ic_icon_coolminus));
            mThermostatPlus.setImageDrawable(getActivity().getDrawable(R.drawable.ic_icon_coolplus));
        } else if (mode == NestHVACMode.HEAT) {
            mThermostatMinus.setImageDrawable(getActivity().getDrawable(R.drawable.ic_icon_heatminus));
            mThermostatPlus.setImageDrawable(getActivity().getDrawable(R.drawable.ic_icon_heatplus));
        }

        if (mode == NestHVACMode.OFF) {
            mCurTemp.setText(getString(R.string.smart_things_thermostat_off));
        }

        // HEAT and COOL each get their own colour, and every other mode, including HEAT_COOL and
        // ECO, shares the default.
        switch (mode) {
            case HEAT:
                mCurTemp.setTextColor(getResources().getColor(R.color.squash));
                break;
            case COOL:
                mCurTemp.setTextColor(getResources().getColor(R.color.brightBlue));
                break;
            default:
                mCurTemp.setTextColor(getResources().getColor(R.color.brownishGrey));
                break;
        }
    }

    private void updateTargetTemperature(double targetTemp) {
        // Truncates to whole degrees, so 21.9 becomes 21; the two-value overload below does the
        // same to both ends of the range.
        mThermostatDialer.updateTemp((int)targetTemp);
    }

    private void updateTargetTemperature(double lowTemp, double highTemp) {
        mThermostatDialer.updateTemp((int)lowTemp, (int)highTemp);
    }

    /**
     * Inner class, so it reads the fragment's current ids and activity; the unchecked cast returns
     * a NestThermostatViewModel for any requested class.
     */
    public class NestThermostatViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new NestThermostatViewModel(getActivity().getApplication(), mPartitionId, mDeviceId);
        }
    }
}
