/*
 * Adds the thermostat temperature TextView to the base device-label binding. Unbind nulls it, then
 * lets the base clear the label, and throws if the bindings were already cleared.
 */
package com.ralderio.android.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralderio.android.R;

public class NestDeviceAdapter$NestThermostatViewHolder_ViewBinding extends NestDeviceAdapter$NestDeviceViewHolder_ViewBinding {
  private NestDeviceAdapter.NestThermostatViewHolder target;

  @UiThread
  public NestDeviceAdapter$NestThermostatViewHolder_ViewBinding(
      NestDeviceAdapter.NestThermostatViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // The adapter writes the formatted ambient temperature into this field, so the thermostat row
    // layout must contain this id.
    target.mTemp = Utils.findRequiredViewAsType(source, R.id.viewholder_nest_thermostat_temp, "field 'mTemp'", TextView.class);
  }

  @Override
  public void unbind() {
    NestDeviceAdapter.NestThermostatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTemp = null;

    super.unbind();
  }
}
