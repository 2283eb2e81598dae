/*
 * Supplies the navigation action from the summary screen to history, as NavDirections carrying no
 * arguments.
 */
package com.ralderio.android.app.virtual.usage;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;

public class SummaryFragmentDirections {
  private SummaryFragmentDirections() {
  }

  public static NavDirections toHistory() {
    return new ActionOnlyNavDirections(R.id.toHistory);
  }
}
