/*
 * Holds static builders for the navigation actions available from the contacts screen. toManage
 * and toInvite wrap action ids that take no arguments. The third action is delegated to the shared
 * settings-flow directions, so both screens use one definition.
 */
package com.ralderio.android.app.setting;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PropertySettingsFlowDirections;
import com.ralderio.android.R;

public class PropertyContactsFragmentDirections {
  private PropertyContactsFragmentDirections() {
  }

  public static NavDirections toManage() {
    return new ActionOnlyNavDirections(R.id.toManage);
  }

  public static NavDirections toInvite() {
    return new ActionOnlyNavDirections(R.id.toInvite);
  }

  public static NavDirections toPropertyContactsWithoutBackstack() {
    return PropertySettingsFlowDirections.toPropertyContactsWithoutBackstack();
  }
}
