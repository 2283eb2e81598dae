/*
 * Supplies the navigation actions from the contacts screen: one to the zones destination and one
 * that reuses the protection flow's back action.
 */
package com.ralderio.android.app.protection;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;
import com.ralderio.android.R;

public class ContactsFragmentDirections {
  /**
   * The private constructor keeps this a holder of static methods only.
   */
  private ContactsFragmentDirections() {
  }

  public static NavDirections toZones() {
    return new ActionOnlyNavDirections(R.id.toZones);
  }

  /**
   * @see ProtectionFlowDirections#backToProtectionFlow()
   */
  public static NavDirections backToProtectionFlow() {
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
