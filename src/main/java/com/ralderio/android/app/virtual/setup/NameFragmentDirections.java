/*
 * Lists the navigation actions available from the name screen as NavDirections. Every one forwards
 * unchanged to VirtualSetupFlowDirections, and the private constructor leaves only static access.
 */
package com.ralderio.android.app.virtual.setup;

import androidx.navigation.NavDirections;

import com.ralderio.android.VirtualSetupFlowDirections;

public class NameFragmentDirections {
  private NameFragmentDirections() {
  }

  public static NavDirections quitVirtualSetup() {
    // Flow-wide action shared through VirtualSetupFlowDirections; this class adds no local actions
    // of its own.
    return VirtualSetupFlowDirections.quitVirtualSetup();
  }

  public static NavDirections toNameWithoutBackstack2() {
    return VirtualSetupFlowDirections.toNameWithoutBackstack2();
  }

  public static NavDirections toProvidersWithoutBackstack() {
    return VirtualSetupFlowDirections.toProvidersWithoutBackstack();
  }

  public static NavDirections toAlarmDotComWithoutBackstack() {
    return VirtualSetupFlowDirections.toAlarmDotComWithoutBackstack();
  }

  public static NavDirections toRogersWithoutBackstack() {
    return VirtualSetupFlowDirections.toRogersWithoutBackstack();
  }

  public static NavDirections toAdtWithoutBackstack() {
    return VirtualSetupFlowDirections.toAdtWithoutBackstack();
  }
}
