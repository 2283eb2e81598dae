/*
 * Gives the zones screen the flow-level backToProtectionFlow action by delegating to
 * ProtectionFlowDirections; the class cannot be instantiated.
 */
package com.ralderio.android.app.protection;

import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;

public class ZonesFragmentDirections {
  private ZonesFragmentDirections() {
  }

  public static NavDirections backToProtectionFlow() {
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
