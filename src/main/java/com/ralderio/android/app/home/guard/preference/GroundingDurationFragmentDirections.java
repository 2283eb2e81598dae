/*
 * Offers the one navigation action out of its fragment. It delegates to ProtectionFlowDirections
 * so the return route has a single definition.
 */
package com.ralderio.android.app.home.guard.preference;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;

public class GroundingDurationFragmentDirections {
  private GroundingDurationFragmentDirections() {
  }

  @NonNull
  public static NavDirections backToProtectionFlow() {
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
