/*
 * Supplies navigation actions for PropertiesFragment. backToProperty wraps its own action id in an
 * argument-free ActionOnlyNavDirections, while the three global actions delegate to
 * MainFlowDirections so they can be reached from this fragment's class.
 */
package com.ralderio.android.app.property;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.MainFlowDirections;
import com.ralderio.android.R;

public class PropertiesFragmentDirections {
  private PropertiesFragmentDirections() {
  }

  public static NavDirections backToProperty() {
    return new ActionOnlyNavDirections(R.id.backToProperty);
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
