/*
 * Static factories that return NavDirections for a NavController; the private constructor keeps
 * the class from being instantiated.
 */
package com.ralderio.android.app.setting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PropertySettingsFlowDirections;
import com.ralderio.android.R;

/**
 * Actions out of the manage contacts screen.
 */
public class ManageContactsFragmentDirections {
  private ManageContactsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toInvite() {
    return new ActionOnlyNavDirections(R.id.toInvite);
  }

  @NonNull
  public static NavDirections toPropertyContactsWithoutBackstack() {
    // This action belongs to the property settings flow graph, so the call goes through that
    // graph's directions.
    return PropertySettingsFlowDirections.toPropertyContactsWithoutBackstack();
  }
}
