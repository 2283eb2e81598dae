/*
 * Builds the navigation actions for the report screen. One is a plain action to the pictures
 * destination. The other is the quit action shared through DispatchFlowDirections.
 */
package com.ralderio.android.app.home.guard.report;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;
import com.ralderio.android.R;

public class GuardReportFragmentDirections {
  private GuardReportFragmentDirections() {
  }

  @NonNull
  public static NavDirections toPictures() {
    // No arguments accompany this action; it carries only the action id.
    return new ActionOnlyNavDirections(R.id.toPictures);
  }

  @NonNull
  public static NavDirections quitDispatch() {
    // Delegated so every screen that quits uses the same action.
    return DispatchFlowDirections.quitDispatch();
  }
}
