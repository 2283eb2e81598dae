/*
 * Offers one action from the event type screen, delegating to the protection flow's shared back
 * action.
 */
package com.ralderio.android.app.protection;

import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;

public class EventTypeFragmentDirections {
  private EventTypeFragmentDirections() {
  }

  /**
   * @see ProtectionFlowDirections#backToProtectionFlow()
   */
  public static NavDirections backToProtectionFlow() {
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
