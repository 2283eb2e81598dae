/*
 * Supplies the NavDirections a NavController follows when leaving the credit card screen; the
 * first two carry only an action id and no arguments.
 */
package com.ralderio.android.app.home.guard.payment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;
import com.ralderio.android.R;

public class GuardCreditCardFragmentDirections {
  private GuardCreditCardFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAutoDispatch() {
    return new ActionOnlyNavDirections(R.id.toAutoDispatch);
  }

  @NonNull
  public static NavDirections toGroundingPrice() {
    return new ActionOnlyNavDirections(R.id.toGroundingPrice);
  }

  @NonNull
  public static NavDirections backToProtectionFlow() {
    // Delegates to the shared protection-flow directions, so this screen uses the same action as
    // the rest of that flow.
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
