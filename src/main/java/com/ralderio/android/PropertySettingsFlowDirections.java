/*
 * Builds the single argument-free request of the property settings graph, which goes to property
 * contacts.
 */
package com.ralderio.android;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of the property settings flow.
 */
public class PropertySettingsFlowDirections {
  /**
   * The constructor is private because the class only holds a static factory.
   */
  private PropertySettingsFlowDirections() {
  }

  @NonNull
  public static NavDirections toPropertyContactsWithoutBackstack() {
    return new ActionOnlyNavDirections(R.id.toPropertyContactsWithoutBackstack);
  }
}
