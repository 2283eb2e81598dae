/*
 * Holds the navigation actions available from NameFragment in a class that cannot be instantiated.
 * toSuccess is built here as an argument-free action on R.id.toSuccess. Every other method returns
 * whatever PanicSetupFlowDirections builds for the action of the same name.
 */
package com.ralderio.android.app.panic.setup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PanicSetupFlowDirections;
import com.ralderio.android.R;

public class NameFragmentDirections {
  private NameFragmentDirections() {
  }

  public static NavDirections toSuccess() {
    return new ActionOnlyNavDirections(R.id.toSuccess);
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
