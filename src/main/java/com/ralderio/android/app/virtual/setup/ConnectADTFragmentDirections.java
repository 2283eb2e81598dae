/*
 * Static factory for the navigation actions out of this screen. toName builds a local action from
 * its id alone. The other methods return the flow-wide actions from VirtualSetupFlowDirections, so
 * both classes give the same directions for those.
 */
package com.ralderio.android.app.virtual.setup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.VirtualSetupFlowDirections;

/**
 * Actions out of the provider sign-in screen; the global ones delegate to VirtualSetupFlowDirections.
 */
public class ConnectADTFragmentDirections {
  /**
   * Private, so no instances can be created outside the class; callers use the static methods.
   */
  private ConnectADTFragmentDirections() {
  }

  @NonNull
  public static NavDirections toName() {
    // Carries no arguments, only the destination action id.
    return new ActionOnlyNavDirections(R.id.toName);
  }

  @NonNull
  public static NavDirections quitVirtualSetup() {
    // Global actions come from the flow-wide class, so a change there applies here as well.
    return VirtualSetupFlowDirections.quitVirtualSetup();
  }

  @NonNull
  public static NavDirections toNameWithoutBackstack2() {
    return VirtualSetupFlowDirections.toNameWithoutBackstack2();
  }

  @NonNull
  public static NavDirections toProvidersWithoutBackstack() {
    return VirtualSetupFlowDirections.toProvidersWithoutBackstack();
  }

  @NonNull
  public static NavDirections toAlarmDotComWithoutBackstack() {
    return VirtualSetupFlowDirections.toAlarmDotComWithoutBackstack();
  }

  @NonNull
  public static NavDirections toRogersWithoutBackstack() {
    return VirtualSetupFlowDirections.toRogersWithoutBackstack();
  }

  @NonNull
  public static NavDirections toAdtWithoutBackstack() {
    return VirtualSetupFlowDirections.toAdtWithoutBackstack();
  }
}
