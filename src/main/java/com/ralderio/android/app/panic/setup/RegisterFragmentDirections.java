/*
 * Builds navigation actions for the register screen. toTest is the only local action, and the
 * other five methods pass straight through to PanicSetupFlowDirections, so the register and
 * pairing screens share those exits. The private constructor leaves static access only.
 */
package com.ralderio.android.app.panic.setup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PanicSetupFlowDirections;
import com.ralderio.android.R;

/**
 * Actions out of the register screen; the global ones delegate to PanicSetupFlowDirections.
 */
public class RegisterFragmentDirections {
  private RegisterFragmentDirections() {
  }

  @NonNull
  public static NavDirections toTest() {
    // R.id.toTest has to name an action reachable from the current destination; otherwise
    // NavController.navigate throws at runtime.
    return new ActionOnlyNavDirections(R.id.toTest);
  }

  @NonNull
  public static NavDirections quitPanicSetup() {
    return PanicSetupFlowDirections.quitPanicSetup();
  }

  @NonNull
  public static NavDirections toCustomizeWithoutBackstack() {
    return PanicSetupFlowDirections.toCustomizeWithoutBackstack();
  }

  @NonNull
  public static NavDirections toNameWithoutBackstack() {
    return PanicSetupFlowDirections.toNameWithoutBackstack();
  }

  @NonNull
  public static NavDirections toTestWithoutBackstack() {
    return PanicSetupFlowDirections.toTestWithoutBackstack();
  }

  @NonNull
  public static NavDirections toError() {
    return PanicSetupFlowDirections.toError();
  }
}
