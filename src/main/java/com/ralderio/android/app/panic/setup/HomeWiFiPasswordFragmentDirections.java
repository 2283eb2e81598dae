/*
 * Collects the navigation actions offered by HomeWiFiPasswordFragment in a class that cannot be
 * instantiated. toActivate is the only action built here. Every other method returns whatever
 * PanicSetupFlowDirections builds for the action of the same name.
 */
package com.ralderio.android.app.panic.setup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PanicSetupFlowDirections;
import com.ralderio.android.R;

public class HomeWiFiPasswordFragmentDirections {
  private HomeWiFiPasswordFragmentDirections() {
  }

  public static NavDirections toActivate() {
    // ActionOnlyNavDirections carries only the action id R.id.toActivate and passes no arguments.
    return new ActionOnlyNavDirections(R.id.toActivate);
  }

  public static NavDirections quitPanicSetup() {
    return PanicSetupFlowDirections.quitPanicSetup();
  }

  public static NavDirections toCustomizeWithoutBackstack() {
    return PanicSetupFlowDirections.toCustomizeWithoutBackstack();
  }

  public static NavDirections toNameWithoutBackstack() {
    return PanicSetupFlowDirections.toNameWithoutBackstack();
  }

  public static NavDirections toTestWithoutBackstack() {
    return PanicSetupFlowDirections.toTestWithoutBackstack();
  }

  public static NavDirections toError() {
    return PanicSetupFlowDirections.toError();
  }
}
