/*
 * Offers the navigation actions that lead out of the summary screen. Each static method wraps one
 * action id in an ActionOnlyNavDirections, which carries no arguments, ready to pass to a
 * NavController's navigate call.
 */
package com.ralderio.android.app.safe.usage;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;

public class SummaryFragmentDirections {
  private SummaryFragmentDirections() {
  }

  public static NavDirections toZones() {
    return new ActionOnlyNavDirections(R.id.toZones);
  }

  public static NavDirections toHistory() {
    return new ActionOnlyNavDirections(R.id.toHistory);
  }

  public static NavDirections toName() {
    return new ActionOnlyNavDirections(R.id.toName);
  }

  public static NavDirections toAlarmCancelled() {
    return new ActionOnlyNavDirections(R.id.toAlarmCancelled);
  }
}
