/*
 * Builds navigation actions for the terms screen. toGuardAddress wraps the toGuardAddress action
 * id with no arguments. backToProtectionFlow delegates to the shared ProtectionFlowDirections
 * action.
 */
package com.ralderio.android.app.home.guard;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;
import com.ralderio.android.R;

public class TermsFragmentDirections {
  private TermsFragmentDirections() {
  }

  public static NavDirections toGuardAddress() {
    return new ActionOnlyNavDirections(R.id.toGuardAddress);
  }

  public static NavDirections backToProtectionFlow() {
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
