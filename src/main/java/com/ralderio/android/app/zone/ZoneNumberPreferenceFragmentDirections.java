/*
 * Gives the zone number preference screen the same three navigation actions, each forwarded
 * unchanged to EditZoneFlowDirections. The private constructor prevents instances.
 */
package com.ralderio.android.app.zone;

import androidx.navigation.NavDirections;

import com.ralderio.android.EditZoneFlowDirections;

public class ZoneNumberPreferenceFragmentDirections {
  private ZoneNumberPreferenceFragmentDirections() {
  }

  public static NavDirections toRoomPreferenceWithoutBackstack() {
    return EditZoneFlowDirections.toRoomPreferenceWithoutBackstack();
  }

  public static NavDirections zoneSummary() {
    return EditZoneFlowDirections.zoneSummary();
  }

  public static NavDirections quitEditZone() {
    return EditZoneFlowDirections.quitEditZone();
  }
}
