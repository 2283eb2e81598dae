/*
 * Supplies the navigation actions that lead out of the account screen: each static method wraps
 * one action ID in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.ralderio.android.app.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;

public class AccountFragmentDirections {
  /**
   * The private constructor leaves the class usable only through its static methods.
   */
  private AccountFragmentDirections() {
  }

  public static NavDirections toChangePassword() {
    return new ActionOnlyNavDirections(R.id.toChangePassword);
  }

  public static NavDirections toChangePhone() {
    return new ActionOnlyNavDirections(R.id.toChangePhone);
  }
}
