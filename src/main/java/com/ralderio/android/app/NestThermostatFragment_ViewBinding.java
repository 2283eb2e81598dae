/*
 * Connects a NestThermostatFragment to the views of its inflated layout through ButterKnife. The
 * constructor looks up each view by id in source, casts it and stores it in a fragment field, and
 * gives the four mode cards and the plus and minus buttons debounced click listeners that call the
 * fragment's handler methods. The six clickable views are also kept here so that unbind can detach
 * their listeners. unbind clears the fragment's fields and those references, and a second call
 * throws, so it must run exactly once after construction.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.nest.widget.ThermostatDialer;
import com.mikhaellopez.circularimageview.CircularImageView;

public class NestThermostatFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private NestThermostatFragment target;

  /**
   * This field and the five below it hold only the views that received click listeners, so that
   * unbind can remove those listeners without looking the views up again.
   */
  private View heatModeView;

  private View coolModeView;

  private View heatCoolModeView;

  private View offModeView;

  private View thermostatPlusView;

  private View thermostatMinusView;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, and the
   * quoted description names the field or method in that error; the fragment's fields are
   * therefore all non-null once this returns.
   */
  @UiThread
  public NestThermostatFragment_ViewBinding(final NestThermostatFragment target,
      View source) {
    this.target = target;

    View view;
    target.mCurTemp = Utils.findRequiredViewAsType(source, R.id.frag_nest_thermostat_temp, "field 'mCurTemp'", TextView.class);
    target.mHumidity = Utils.findRequiredViewAsType(source, R.id.frag_nest_thermostat_humidity, "field 'mHumidity'", TextView.class);
    // The view is found once and then used twice: cast to CardView for the field, and kept uncast
    // in heatModeView to carry the listener.
    view = Utils.findRequiredView(source, R.id.thermostat_mode_heat, "field 'mHeatMode' and method 'onHeatSelected'");
    target.mHeatMode = Utils.castView(view, R.id.thermostat_mode_heat, "field 'mHeatMode'", CardView.class);
    heatModeView = view;
    // The debouncing listener drops a click that arrives before an earlier click has been handled,
    // so a quick double tap calls onHeatSelected only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeatSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.thermostat_mode_cool, "field 'mCoolMode' and method 'onCoolSelected'");
    target.mCoolMode = Utils.castView(view, R.id.thermostat_mode_cool, "field 'mCoolMode'", CardView.class);
    coolModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoolSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.thermostat_mode_heatcool, "field 'mHeatCoolMode' and method 'onHeatCoolSelected'");
    target.mHeatCoolMode = Utils.castView(view, R.id.thermostat_mode_heatcool, "field 'mHeatCoolMode'", CardView.class);
    heatCoolModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeatCoolSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.thermostat_mode_off, "field 'mOffMode' and method 'onOffSelected'");
    target.mOffMode = Utils.castView(view, R.id.thermostat_mode_off, "field 'mOffMode'", CardView.class);
    offModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOffSelected();
      }
    });
    // The eco switch, the dialer and the circle are bound as fields only; no listener is attached
    // here, so any reaction to them is up to the fragment.
    target.mEcoMode = Utils.findRequiredViewAsType(source, R.id.thermostat_mode_eco, "field 'mEcoMode'", Switch.class);
    target.mThermostatDialer = Utils.findRequiredViewAsType(source, R.id.frag_nest_thermostat_dialer, "field 'mThermostatDialer'", ThermostatDialer.class);
    target.mThermostatCircle = Utils.findRequiredViewAsType(source, R.id.frag_nest_thermostat_circle, "field 'mThermostatCircle'", ImageView.class);
    // The plus and minus buttons follow the same pattern as the mode cards, but they are cast to
    // ImageView rather than CardView.
    view = Utils.findRequiredView(source, R.id.frag_nest_thermostat_plus, "field 'mThermostatPlus' and method 'onPlusClicked'");
    target.mThermostatPlus = Utils.castView(view, R.id.frag_nest_thermostat_plus, "field 'mThermostatPlus'", ImageView.class);
    thermostatPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_nest_thermostat_minus, "field 'mThermostatMinus' and method 'onMinusClicked'");
    target.mThermostatMinus = Utils.castView(view, R.id.frag_nest_thermostat_minus, "field 'mThermostatMinus'", ImageView.class);
    thermostatMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinusClicked();
      }
    });
    // These three are ConstraintLayout Group helpers, whose visibility settings apply to every
    // view they reference; they are bound as fields only.
    target.mTempControlGroup = Utils.findRequiredViewAsType(source, R.id.thermostat_temp_control_group, "field 'mTempControlGroup'", Group.class);
    target.mDialingGroup = Utils.findRequiredViewAsType(source, R.id.thermostat_dialing_group, "field 'mDialingGroup'", Group.class);
    target.mDialingPad = Utils.findRequiredViewAsType(source, R.id.frag_nest_thermostat_dial_pad, "field 'mDialingPad'", CircularImageView.class);
    target.mDialingTemp = Utils.findRequiredViewAsType(source, R.id.frag_nest_thermostat_dial_temp, "field 'mDialingTemp'", TextView.class);
    target.mNonDialingGroup = Utils.findRequiredViewAsType(source, R.id.thermostat_non_dialing_group, "field 'mNonDialingGroup'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NestThermostatFragment target = this.target;
    // This check makes a repeated unbind fail fast instead of calling setOnClickListener on
    // references that were already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call is rejected at the check
    // above.
    this.target = null;

    target.mCurTemp = null;
    target.mHumidity = null;
    target.mHeatMode = null;
    target.mCoolMode = null;
    target.mHeatCoolMode = null;
    target.mOffMode = null;
    target.mEcoMode = null;
    target.mThermostatDialer = null;
    target.mThermostatCircle = null;
    target.mThermostatPlus = null;
    target.mThermostatMinus = null;
    target.mTempControlGroup = null;
    target.mDialingGroup = null;
    target.mDialingPad = null;
    target.mDialingTemp = null;
    target.mNonDialingGroup = null;

    // Removing each listener means the views, if they outlive the binding, no longer call back
    // into the fragment; each reference is then dropped.
    heatModeView.setOnClickListener(null);
    heatModeView = null;
    coolModeView.setOnClickListener(null);
    coolModeView = null;
    heatCoolModeView.setOnClickListener(null);
    heatCoolModeView = null;
    offModeView.setOnClickListener(null);
    offModeView = null;
    thermostatPlusView.setOnClickListener(null);
    thermostatPlusView = null;
    thermostatMinusView.setOnClickListener(null);
    thermostatMinusView = null;
  }
}
