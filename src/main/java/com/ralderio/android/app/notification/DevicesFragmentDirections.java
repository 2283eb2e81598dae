/*
 * Offers the navigation action from the devices screen to the partition destination. It carries no
 * arguments, only the action id.
 */
package com.ralderio.android.app.notification;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;

public class DevicesFragmentDirections {
  private DevicesFragmentDirections() {
  }

  @NonNull
  public static NavDirections toPartition() {
    // ActionOnlyNavDirections supplies an empty argument bundle, so the target screen gets nothing
    // from this action.
    return new ActionOnlyNavDirections(R.id.toPartition);
  }
}
