/*
 * Exposes the three shared edit-zone flow actions from the room-preference screen. Each returns
 * exactly what the matching EditZoneFlowDirections method returns, and unlike the edit-zone
 * screen's directions, it adds no actions of its own.
 */
package com.ralderio.android.app.zone;

import androidx.navigation.NavDirections;

import com.ralderio.android.EditZoneFlowDirections;

public class RoomPreferenceFragmentDirections {
  private RoomPreferenceFragmentDirections() {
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
