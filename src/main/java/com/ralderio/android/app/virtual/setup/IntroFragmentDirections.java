/*
 * Exposes the navigation actions reachable from the intro screen as NavDirections. One action is
 * local, leading to the provider list. The rest forward unchanged to the flow-wide
 * VirtualSetupFlowDirections, so callers need only this class. The private constructor leaves it
 * with static methods only.
 */
package com.ralderio.android.app.virtual.setup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.VirtualSetupFlowDirections;

public class IntroFragmentDirections {
  private IntroFragmentDirections() {
  }

  public static NavDirections toProviders() {
    // ActionOnlyNavDirections carries only the action id, with an empty arguments bundle.
    return new ActionOnlyNavDirections(R.id.toProviders);
  }

  public static NavDirections quitVirtualSetup() {
    // Shared flow action, defined once in VirtualSetupFlowDirections and also exposed by
    // NameFragmentDirections.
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
