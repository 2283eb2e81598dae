/*
 * Returns navigation actions for AddressFragment. One is an argument-free forward action with id
 * toAddress's successor, toNameAndSqft; the other is the quit action, taken from
 * PropertySetupFlowDirections so it is defined in one place.
 */
package com.ralderio.android.app.property.setup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PropertySetupFlowDirections;
import com.ralderio.android.R;

public class AddressFragmentDirections {
  private AddressFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries no arguments, so the destination must not require any.
   */
  public static NavDirections toNameAndSqft() {
    return new ActionOnlyNavDirections(R.id.toNameAndSqft);
  }

  public static NavDirections quitPropertySetup() {
    return PropertySetupFlowDirections.quitPropertySetup();
  }
}
