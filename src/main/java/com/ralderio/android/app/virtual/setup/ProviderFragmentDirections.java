/*
 * Builds navigation actions for the provider-choice screen. Three methods wrap a local action id
 * in an ActionOnlyNavDirections, which carries no arguments. The other six forward to
 * VirtualSetupFlowDirections, so the flow-wide actions can also be reached from this screen's
 * class.
 */
package com.ralderio.android.app.virtual.setup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.VirtualSetupFlowDirections;

public class ProviderFragmentDirections {
  /**
   * Private constructor: the class holds only static methods, so it is never instantiated.
   */
  private ProviderFragmentDirections() {
  }

  public static NavDirections toAlarmDotCom() {
    return new ActionOnlyNavDirections(R.id.toAlarmDotCom);
  }

  public static NavDirections toRogers() {
    return new ActionOnlyNavDirections(R.id.toRogers);
  }

  public static NavDirections toADT() {
    return new ActionOnlyNavDirections(R.id.toADT);
  }

  /**
   * Delegates instead of building its own id, so a change to the flow-level action is picked up
   * here without edits.
   */
  public static NavDirections quitVirtualSetup() {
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
