/*
 * Exposes the one navigation action out of the guard history screen, passing namespace and
 * partitionId unchanged to the shared HomeFlowDirections action.
 */
package com.ralderio.android.app.home.guard.history;

import androidx.annotation.NonNull;

import com.ralderio.android.HomeFlowDirections;

public class GuardHistoryFragmentDirections {
  private GuardHistoryFragmentDirections() {
  }

  @NonNull
  public static HomeFlowDirections.ToEcobee toEcobee(@NonNull String namespace, int partitionId) {
    return HomeFlowDirections.toEcobee(namespace, partitionId);
  }
}
