/*
 * Builds navigation actions for SummaryFragment. Each static method returns NavDirections that
 * carry only an action ID from R.id and no arguments, ready to pass to a NavController.
 */
package com.ralderio.android.app.panic.usage;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;

public class SummaryFragmentDirections {
  private SummaryFragmentDirections() {
  }

  public static NavDirections toHistory() {
    return new ActionOnlyNavDirections(R.id.toHistory);
  }

  public static NavDirections toResetWiFi() {
    return new ActionOnlyNavDirections(R.id.toResetWiFi);
  }

  public static NavDirections toName() {
    return new ActionOnlyNavDirections(R.id.toName);
  }
}
