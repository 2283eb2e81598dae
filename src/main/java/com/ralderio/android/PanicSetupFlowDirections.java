/*
 * Builds the argument-free navigation requests of the panic button setup graph. Each factory wraps
 * one action id in a new ActionOnlyNavDirections. They cover quitting the setup flow, going to its
 * customize, name, test and error steps.
 */
package com.ralderio.android;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of the panic button setup flow.
 */
public class PanicSetupFlowDirections {
  /**
   * The constructor is private because the class only holds static factories.
   */
  private PanicSetupFlowDirections() {
  }

  @NonNull
  public static NavDirections quitPanicSetup() {
    return new ActionOnlyNavDirections(R.id.quitPanicSetup);
  }

  /**
   * Any change to the back stack comes from how the action is set in the graph, since the request
   * carries only an id.
   */
  @NonNull
  public static NavDirections toCustomizeWithoutBackstack() {
    return new ActionOnlyNavDirections(R.id.toCustomizeWithoutBackstack);
  }

  @NonNull
  public static NavDirections toNameWithoutBackstack() {
    return new ActionOnlyNavDirections(R.id.toNameWithoutBackstack);
  }

  @NonNull
  public static NavDirections toTestWithoutBackstack() {
    return new ActionOnlyNavDirections(R.id.toTestWithoutBackstack);
  }

  @NonNull
  public static NavDirections toError() {
    return new ActionOnlyNavDirections(R.id.toError);
  }
}
