/*
 * Builds navigation actions for the address screen. toContacts wraps the toContacts action id and
 * carries no arguments. backToProtectionFlow reuses the shared ProtectionFlowDirections action.
 */
package com.ralderio.android.app.home.guard;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;
import com.ralderio.android.R;

public class GuardAddressFragmentDirections {
  private GuardAddressFragmentDirections() {
  }

  public static NavDirections toContacts() {
    return new ActionOnlyNavDirections(R.id.toContacts);
  }

  public static NavDirections backToProtectionFlow() {
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
