// Stand-in for LineDataSet of MPAndroidChart (com.github.PhilJay:MPAndroidChart), served by no registry: the members this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
  private final List<Entry> entries;
  private final String label;

  public LineDataSet(List<Entry> entries, String label) {
    this.entries = entries;
    this.label = label;
  }

  public List<Entry> getEntries() {
    return entries;
  }

  public String getLabel() {
    return label;
  }
}
