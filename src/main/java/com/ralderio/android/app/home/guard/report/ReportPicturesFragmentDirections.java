/*
 * Offers the single quit action for its fragment, delegating to DispatchFlowDirections so the quit
 * route has one definition.
 */
package com.ralderio.android.app.home.guard.report;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;

public class ReportPicturesFragmentDirections {
  private ReportPicturesFragmentDirections() {
  }

  @NonNull
  public static NavDirections quitDispatch() {
    return DispatchFlowDirections.quitDispatch();
  }
}
