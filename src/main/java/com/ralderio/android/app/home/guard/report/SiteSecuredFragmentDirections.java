/*
 * Static navigation actions for the site-secured screen: one local action to the report and one
 * reused from the dispatch flow.
 */
package com.ralderio.android.app.home.guard.report;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;
import com.ralderio.android.R;

public class SiteSecuredFragmentDirections {
  /**
   * The private constructor prevents instantiation, so only the static methods are used.
   */
  private SiteSecuredFragmentDirections() {
  }

  public static NavDirections toReport() {
    return new ActionOnlyNavDirections(R.id.toReport);
  }

  public static NavDirections quitDispatch() {
    return DispatchFlowDirections.quitDispatch();
  }
}
