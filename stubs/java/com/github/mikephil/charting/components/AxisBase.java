// Stand-in for AxisBase of MPAndroidChart (com.github.PhilJay:MPAndroidChart), served by no registry: the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
  private ValueFormatter mValueFormatter;

  public ValueFormatter getValueFormatter() {
    return mValueFormatter;
  }

  public void setValueFormatter(ValueFormatter valueFormatter) {
    mValueFormatter = valueFormatter;
  }
}
