/*
 * Exposes the three global actions reachable from the news detail screen; each simply delegates to
 * MainFlowDirections, and no action carries arguments.
 */
package com.ralderio.android.app.news;

import androidx.navigation.NavDirections;

import com.ralderio.android.MainFlowDirections;

public class NewsFragmentDirections {
  /**
   * Only the static methods are used; the class is never instantiated.
   */
  private NewsFragmentDirections() {
  }

  public static NavDirections actionGlobalMyHomeNavFragment() {
    return MainFlowDirections.actionGlobalMyHomeNavFragment();
  }

  public static NavDirections actionGlobalNeighbourhoodFragment() {
    return MainFlowDirections.actionGlobalNeighbourhoodFragment();
  }

  public static NavDirections actionGlobalSettingFlow() {
    return MainFlowDirections.actionGlobalSettingFlow();
  }
}
