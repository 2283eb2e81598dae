/*
 * Builds navigation actions for the banner screen. toTerms wraps the toTerms action id with no
 * arguments. backToProtectionFlow delegates to the shared ProtectionFlowDirections action.
 */
package com.ralderio.android.app.home.guard;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ProtectionFlowDirections;
import com.ralderio.android.R;

public class GuardBannerFragmentDirections {
  private GuardBannerFragmentDirections() {
  }

  public static NavDirections toTerms() {
    return new ActionOnlyNavDirections(R.id.toTerms);
  }

  public static NavDirections backToProtectionFlow() {
    return ProtectionFlowDirections.backToProtectionFlow();
  }
}
