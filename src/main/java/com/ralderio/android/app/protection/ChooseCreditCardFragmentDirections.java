/*
 * Creates NavDirections for the three exits from the credit card chooser. The first two carry only
 * an action id and no arguments, and the third reuses the protection flow's shared
 * backToProtectionFlow action.
 */
package com.ralderio.android.app.protection;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;
import com.ralderio.android.R;

public class ChooseCreditCardFragmentDirections {
  private ChooseCreditCardFragmentDirections() {
  }

  public static NavDirections toAddCreditCard() {
    return new ActionOnlyNavDirections(R.id.toAddCreditCard);
  }

  public static NavDirections toAccount() {
    return new ActionOnlyNavDirections(R.id.toAccount);
  }

  public static NavDirections backToProtectionFlow() {
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
