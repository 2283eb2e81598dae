/*
 * Lists the navigation actions reachable from the success screen, each forwarding to the matching
 * action shared across the panic setup flow in PanicSetupFlowDirections. None of them takes
 * arguments. The private constructor keeps the class from being instantiated.
 */
package com.ralderio.android.app.panic.setup;

import androidx.navigation.NavDirections;

import com.ralderio.android.PanicSetupFlowDirections;

public class SuccessFragmentDirections {
  private SuccessFragmentDirections() {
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
