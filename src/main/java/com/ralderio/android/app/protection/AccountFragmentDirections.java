/*
 * Supplies the navigation actions out of the account screen: one to the contacts destination and
 * the protection flow's shared back action, which callers reach here without naming the flow
 * class.
 */
package com.ralderio.android.app.protection;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;
import com.ralderio.android.R;

public class AccountFragmentDirections {
  private AccountFragmentDirections() {
  }

  public static NavDirections toContacts() {
    return new ActionOnlyNavDirections(R.id.toContacts);
  }

  public static NavDirections backToProtectionFlow() {
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
