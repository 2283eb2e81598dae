// Stand-in for XAxis of MPAndroidChart (com.github.PhilJay:MPAndroidChart), served by no registry: the members this app calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
