/*
 * Binds the thermostat screen's views into ThermostatFragment's fields and wires their click
 * handlers, then undoes this in unbind. The constructor looks up each id under the source view,
 * fails if the view is missing or of the wrong type, and assigns it to the target. The four mode
 * views and the remove button also get listeners that call the fragment's handlers. Those five
 * clickable views are also kept in fields here so that unbind can detach their listeners, and
 * unbind can succeed only once.
 */
package com.ralderio.android.app.ecobee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.ralderio.android.R;
import com.ralderio.android.ecobee.thermostat.ThermostatDialer;
import com.ralderio.android.widget.LoadingView;

public final class ThermostatFragment_ViewBinding implements Unbinder {
	/**
	 * This becomes null after unbind, which marks the bindings as cleared.
	 */
	private ThermostatFragment target;

	/**
	 * This is held apart from the fragment's field so that its listener can still be removed after
	 * that field is nulled.
	 */
	private View heatModeView;

	private View coolModeView;

	private View autoModeView;

	private View offModeView;

	private View removeDeviceView;

	public ThermostatFragment_ViewBinding(final ThermostatFragment target, View source) {
		this.target = target;

		View view;
		// If the id is not found or the view is not a ConstraintLayout, the lookup fails with an
		// exception whose message includes the description string.
		target.mConstraint = Utils.findRequiredViewAsType(source, R.id.ecobee_constraint, "field 'mConstraint'", ConstraintLayout.class);
		target.mHvacIcon = Utils.findRequiredViewAsType(source, R.id.ecobee_thermostat_hvac_icon, "field 'mHvacIcon'", ImageView.class);
		target.mHvacText = Utils.findRequiredViewAsType(source, R.id.ecobee_thermostat_hvac_text, "field 'mHvacText'", TextView.class);
		target.mCurTemp = Utils.findRequiredViewAsType(source, R.id.ecobee_thermostat_temp, "field 'mCurTemp'", TextView.class);
		target.mThermostat = Utils.findRequiredViewAsType(source, R.id.ecobee_thermostat_circle, "field 'mThermostat'", ImageView.class);
		target.mHumidity = Utils.findRequiredViewAsType(source, R.id.ecobee_thermostat_humidity, "field 'mHumidity'", TextView.class);
		target.mDialer = Utils.findRequiredViewAsType(source, R.id.ecobee_thermostat_dialer, "field 'mDialer'", ThermostatDialer.class);
		target.mDialerTitle = Utils.findRequiredViewAsType(source, R.id.ecobee_dialer_title, "field 'mDialerTitle'", TextView.class);
		target.mDialerTemp = Utils.findRequiredViewAsType(source, R.id.ecobee_dialer_temp, "field 'mDialerTemp'", TextView.class);
		target.mRuntimeReportChart = Utils.findRequiredViewAsType(source, R.id.ecobee_thermostat_runtime_report, "field 'mRuntimeReportChart'", LineChart.class);
		// A single lookup serves both the field and the listener, so the description names both.
		view = Utils.findRequiredView(source, R.id.ecobee_thermostat_heat_mode, "field 'mHeatMode' and method 'onClickHeat$app_release'");
		target.mHeatMode = view;
		heatModeView = view;
		// The debouncing listener keeps a rapid repeat tap from calling the handler again.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickHeat$app_release();
			}
		});
		view = Utils.findRequiredView(source, R.id.ecobee_thermostat_cool_mode, "field 'mCoolMode' and method 'onClickCool$app_release'");
		target.mCoolMode = view;
		coolModeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickCool$app_release();
			}
		});
		view = Utils.findRequiredView(source, R.id.ecobee_thermostat_auto_mode, "field 'mAutoMode' and method 'onClickAuto$app_release'");
		target.mAutoMode = view;
		autoModeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickAuto$app_release();
			}
		});
		view = Utils.findRequiredView(source, R.id.ecobee_thermostat_off_mode, "field 'mOffMode' and method 'onClickOff$app_release'");
		target.mOffMode = view;
		offModeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickOff$app_release();
			}
		});
		target.mCelsiusFahrenheit = Utils.findRequiredViewAsType(source, R.id.celsiusFahrenheit, "field 'mCelsiusFahrenheit'", SwitchCompat.class);
		target.mLoading = Utils.findRequiredViewAsType(source, R.id.ecobee_loading, "field 'mLoading'", LoadingView.class);
		// This view is not stored in any fragment field and only gets a listener, so unbind has no
		// target field to clear for it.
		view = Utils.findRequiredView(source, R.id.removeDevice, "method 'onRemoveDevice$app_release'");
		removeDeviceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onRemoveDevice$app_release();
			}
		});
	}

	@Override
	public void unbind() {
		ThermostatFragment target = this.target;
		// A second unbind call reaches this check and throws.
		if (target == null)  {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The target is cleared first, so any repeat call fails at the check above.
		this.target = null;

		target.mConstraint = null;
		target.mHvacIcon = null;
		target.mHvacText = null;
		target.mCurTemp = null;
		target.mThermostat = null;
		target.mHumidity = null;
		target.mDialer = null;
		target.mDialerTitle = null;
		target.mDialerTemp = null;
		target.mRuntimeReportChart = null;
		target.mHeatMode = null;
		target.mCoolMode = null;
		target.mAutoMode = null;
		target.mOffMode = null;
		target.mCelsiusFahrenheit = null;
		target.mLoading = null;

		// Removing the listeners drops the anonymous classes that capture the fragment, so these
		// views no longer refer to it.
		heatModeView.setOnClickListener(null);
		heatModeView = null;
		coolModeView.setOnClickListener(null);
		coolModeView = null;
		autoModeView.setOnClickListener(null);
		autoModeView = null;
		offModeView.setOnClickListener(null);
		offModeView = null;
		removeDeviceView.setOnClickListener(null);
		removeDeviceView = null;
	}
}
