/*
 * Returns the only navigation action for SuccessFragment: the quit action from
 * PropertySetupFlowDirections. It has no forward action.
 */
package com.ralderio.android.app.property.setup;

import androidx.navigation.NavDirections;

import com.ralderio.android.PropertySetupFlowDirections;

public class SuccessFragmentDirections {
  private SuccessFragmentDirections() {
  }

  public static NavDirections quitPropertySetup() {
    return PropertySetupFlowDirections.quitPropertySetup();
  }
}
