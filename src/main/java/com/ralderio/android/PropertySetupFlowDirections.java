/*
 * Builds the single argument-free request of the property setup graph, which quits that flow.
 */
package com.ralderio.android;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of the property setup flow.
 */
public class PropertySetupFlowDirections {
  /**
   * The constructor is private because the class only holds a static factory.
   */
  private PropertySetupFlowDirections() {
  }

  @NonNull
  public static NavDirections quitPropertySetup() {
    return new ActionOnlyNavDirections(R.id.quitPropertySetup);
  }
}
