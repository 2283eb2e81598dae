/*
 * Gives the property name screen its one navigation action, to the contacts screen, by delegating
 * to the shared settings-flow directions.
 */
package com.ralderio.android.app.setting;

import androidx.navigation.NavDirections;

import com.ralderio.android.PropertySettingsFlowDirections;

public class PropertyNameFragmentDirections {
  private PropertyNameFragmentDirections() {
  }

  public static NavDirections toPropertyContactsWithoutBackstack() {
    return PropertySettingsFlowDirections.toPropertyContactsWithoutBackstack();
  }
}
