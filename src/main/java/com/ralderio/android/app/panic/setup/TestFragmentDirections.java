/*
 * Lists the navigation actions available from the test screen. toCustomize is built locally as an
 * action-only direction on R.id.toCustomize. The remaining actions forward to the shared ones in
 * PanicSetupFlowDirections. None carries arguments, and the private constructor keeps the class
 * from being instantiated.
 */
package com.ralderio.android.app.panic.setup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PanicSetupFlowDirections;
import com.ralderio.android.R;

public class TestFragmentDirections {
  private TestFragmentDirections() {
  }

  public static NavDirections toCustomize() {
    // A new argument-less direction object on every call, pointing at the test screen's own
    // customize action rather than the shared one.
    return new ActionOnlyNavDirections(R.id.toCustomize);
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
