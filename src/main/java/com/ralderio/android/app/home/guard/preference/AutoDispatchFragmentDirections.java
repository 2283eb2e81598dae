/*
 * Builds the navigation actions for its fragment. One is a plain action to the price destination.
 * The other reuses the shared action that returns to the protection flow.
 */
package com.ralderio.android.app.home.guard.preference;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;
import com.ralderio.android.R;

public class AutoDispatchFragmentDirections {
  private AutoDispatchFragmentDirections() {
  }

  @NonNull
  public static NavDirections toPrice() {
    // ActionOnlyNavDirections carries only the action id, so this move passes no arguments to the
    // price destination.
    return new ActionOnlyNavDirections(R.id.toPrice);
  }

  @NonNull
  public static NavDirections backToProtectionFlow() {
    // Delegates to ProtectionFlowDirections so the return route is defined in one place.
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
