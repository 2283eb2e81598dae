// Stand-in for ValueFormatter of MPAndroidChart (com.github.PhilJay:MPAndroidChart), served by no registry: the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
  public String getAxisLabel(float value, AxisBase axis) {
    return String.valueOf(value);
  }
}
