/*
 * Holds static navigation actions for the activate-button screen. toPair builds its own action
 * from a resource id. The other five methods delegate to PanicSetupFlowDirections, so those
 * flow-wide actions resolve the same way here as from the other setup screens.
 */
package com.ralderio.android.app.panic.setup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PanicSetupFlowDirections;
import com.ralderio.android.R;

public class ActivateButtonFragmentDirections {
  /**
   * The constructor is private, so the class is only used through its static methods.
   */
  private ActivateButtonFragmentDirections() {
  }

  public static NavDirections toPair() {
    // ActionOnlyNavDirections carries only the action id, and the destination receives an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.toPair);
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
