/*
 * Lists the navigation actions offered from ErrorFragment in a class that cannot be instantiated.
 * Each static method returns whatever PanicSetupFlowDirections builds for the action of the same
 * name, and the class defines no action of its own.
 */
package com.ralderio.android.app.panic.setup;

import androidx.navigation.NavDirections;

import com.ralderio.android.PanicSetupFlowDirections;

public class ErrorFragmentDirections {
  private ErrorFragmentDirections() {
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
