/*
 * Builds the single argument-free request of the protection graph, which returns to that flow.
 */
package com.ralderio.android;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of the protection flow.
 */
public class ProtectionFlowDirections {
  /**
   * The constructor is private because the class only holds a static factory.
   */
  private ProtectionFlowDirections() {
  }

  @NonNull
  public static NavDirections backToProtectionFlow() {
    return new ActionOnlyNavDirections(R.id.backToProtectionFlow);
  }
}
