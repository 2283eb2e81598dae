/*
 * Supplies navigation actions for the virtual setup flow, one static method per action id. Each
 * returns an ActionOnlyNavDirections that carries no arguments.
 */
package com.ralderio.android;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class VirtualSetupFlowDirections {
  /**
   * A private constructor, so the class is used only through its static methods.
   */
  private VirtualSetupFlowDirections() {
  }

  @NonNull
  public static NavDirections toAlarmDotComWithoutBackstack() {
    return new ActionOnlyNavDirections(R.id.toAlarmDotComWithoutBackstack);
  }

  @NonNull
  public static NavDirections toRogersWithoutBackstack() {
    return new ActionOnlyNavDirections(R.id.toRogersWithoutBackstack);
  }

  @NonNull
  public static NavDirections toAdtWithoutBackstack() {
    return new ActionOnlyNavDirections(R.id.toAdtWithoutBackstack);
  }

  @NonNull
  public static NavDirections toNameWithoutBackstack2() {
    return new ActionOnlyNavDirections(R.id.toNameWithoutBackstack2);
  }

  @NonNull
  public static NavDirections quitVirtualSetup() {
    return new ActionOnlyNavDirections(R.id.quitVirtualSetup);
  }

  @NonNull
  public static NavDirections toProvidersWithoutBackstack() {
    return new ActionOnlyNavDirections(R.id.toProvidersWithoutBackstack);
  }
}
