/*
 * Supplies the NavDirections a NavController follows from the payment screen: adding a card, auto
 * dispatch and grounding price carry only an action id, and the protection-flow return is borrowed
 * from the shared flow directions.
 */
package com.ralderio.android.app.home.guard.payment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;
import com.ralderio.android.R;

public class GuardPaymentFragmentDirections {
  private GuardPaymentFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAddCreditCard() {
    return new ActionOnlyNavDirections(R.id.toAddCreditCard);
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
    // Same shared action that the credit card screen uses to return.
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
