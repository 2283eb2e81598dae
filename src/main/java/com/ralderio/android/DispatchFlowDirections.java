/*
 * Builds the single argument-free navigation request of the dispatch graph. The request is
 * identified only by its action id.
 */
package com.ralderio.android;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of the guard dispatch flow.
 */
public class DispatchFlowDirections {
  /**
   * The constructor is private because the class only holds a static factory.
   */
  private DispatchFlowDirections() {
  }

  @NonNull
  public static NavDirections quitDispatch() {
    return new ActionOnlyNavDirections(R.id.quitDispatch);
  }
}
