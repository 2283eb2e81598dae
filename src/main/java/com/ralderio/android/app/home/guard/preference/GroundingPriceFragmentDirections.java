/*
 * Provides two navigation actions for its fragment. One moves forward to the duration destination.
 * The other reuses the shared return to the protection flow, so that route stays defined once.
 */
package com.ralderio.android.app.home.guard.preference;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;
import com.ralderio.android.R;

public class GroundingPriceFragmentDirections {
  private GroundingPriceFragmentDirections() {
  }

  @NonNull
  public static NavDirections toDuration() {
    // Carries only the action id; no arguments travel with this move to the duration destination.
    return new ActionOnlyNavDirections(R.id.toDuration);
  }

  @NonNull
  public static NavDirections backToProtectionFlow() {
    // Same action as the other screens use, obtained from ProtectionFlowDirections.
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
