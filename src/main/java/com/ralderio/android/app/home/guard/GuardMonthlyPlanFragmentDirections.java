/*
 * Builds navigation actions for the monthly plan screen. toPayment wraps the toPayment action id
 * with no arguments. backToProtectionFlow delegates to the shared ProtectionFlowDirections action.
 */
package com.ralderio.android.app.home.guard;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;
import com.ralderio.android.R;

public class GuardMonthlyPlanFragmentDirections {
  private GuardMonthlyPlanFragmentDirections() {
  }

  public static NavDirections toPayment() {
    return new ActionOnlyNavDirections(R.id.toPayment);
  }

  public static NavDirections backToProtectionFlow() {
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
