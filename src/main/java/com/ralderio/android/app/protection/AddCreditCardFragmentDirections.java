/*
 * Supplies the navigation actions out of the card-entry screen: one to the account destination and
 * the protection flow's shared back action, delegated so that both screens use one definition.
 */
package com.ralderio.android.app.protection;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;
import com.ralderio.android.R;

public class AddCreditCardFragmentDirections {
  private AddCreditCardFragmentDirections() {
  }

  public static NavDirections toAccount() {
    return new ActionOnlyNavDirections(R.id.toAccount);
  }

  public static NavDirections backToProtectionFlow() {
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
