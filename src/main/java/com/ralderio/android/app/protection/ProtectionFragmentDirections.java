/*
 * Supplies navigation directions for the protection screen: an action-only direction to the
 * credit-card destination, and a back-to-flow action taken from the enclosing flow's directions.
 */
package com.ralderio.android.app.protection;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;
import com.ralderio.android.R;

public class ProtectionFragmentDirections {

  private ProtectionFragmentDirections() {
  }

  public static NavDirections toCreditCards() {
    return new ActionOnlyNavDirections(R.id.toCreditCards);
  }

  public static NavDirections backToProtectionFlow() {
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
