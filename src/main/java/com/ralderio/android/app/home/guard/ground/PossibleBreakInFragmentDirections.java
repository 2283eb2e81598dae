/*
 * Static navigation actions for the possible-break-in screen. toAction and toSession use resource
 * ids with no arguments, and quitDispatch is reused from DispatchFlowDirections. The private
 * constructor blocks instantiation.
 */
package com.ralderio.android.app.home.guard.ground;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;
import com.ralderio.android.R;

public class PossibleBreakInFragmentDirections {
  private PossibleBreakInFragmentDirections() {
  }

  public static NavDirections toAction() {
    return new ActionOnlyNavDirections(R.id.toAction);
  }

  public static NavDirections toSession() {
    return new ActionOnlyNavDirections(R.id.toSession);
  }

  public static NavDirections quitDispatch() {
    return DispatchFlowDirections.quitDispatch();
  }
}
