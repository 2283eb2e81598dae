/*
 * Builds the navigation actions for the contact screen: toMonthlyPlan wraps the toMonthlyPlan
 * action id with no arguments, and backToProtectionFlow delegates to the shared
 * ProtectionFlowDirections action.
 */
package com.ralderio.android.app.home.guard.contact;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;
import com.ralderio.android.R;

public class GuardContactFragmentDirections {
  private GuardContactFragmentDirections() {
  }

  public static NavDirections toMonthlyPlan() {
    return new ActionOnlyNavDirections(R.id.toMonthlyPlan);
  }

  public static NavDirections backToProtectionFlow() {
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
