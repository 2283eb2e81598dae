package com.ralderio.android.app.setting;

import androidx.navigation.NavDirections;

import com.ralderio.android.PropertySettingsFlowDirections;

public class PropertyAddressFragmentDirections {

  private PropertyAddressFragmentDirections() {
  }

  /**
   * Delegates to the flow-level action, so changes there affect this screen too.
   */
  public static NavDirections toPropertyContactsWithoutBackstack() {
    return PropertySettingsFlowDirections.toPropertyContactsWithoutBackstack();
  }
}
