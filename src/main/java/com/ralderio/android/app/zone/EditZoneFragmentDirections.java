/*
 * Supplies the navigation actions for the zone-editing screen. Two actions are built here from
 * their resource ids and carry no arguments. The other three delegate to EditZoneFlowDirections,
 * so the shared flow-level actions can be reached from this screen.
 */
package com.ralderio.android.app.zone;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.EditZoneFlowDirections;
import com.ralderio.android.R;

public class EditZoneFragmentDirections {
  private EditZoneFragmentDirections() {
  }

  public static NavDirections toRoomPreference() {
    return new ActionOnlyNavDirections(R.id.toRoomPreference);
  }

  public static NavDirections toSensorPreference() {
    return new ActionOnlyNavDirections(R.id.toSensorPreference);
  }

  /**
   * This delegates instead of building the action here, so the id used is whatever
   * EditZoneFlowDirections defines.
   */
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
