/*
 * Static NavDirections for the session screen. Three actions are identified by resource ids and
 * carry no arguments, and quitDispatch is delegated to DispatchFlowDirections. The private
 * constructor blocks instantiation.
 */
package com.ralderio.android.app.home.guard.ground;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;
import com.ralderio.android.R;

public class GroundSessionFragmentDirections {
  private GroundSessionFragmentDirections() {
  }

  public static NavDirections toEndGround() {
    return new ActionOnlyNavDirections(R.id.toEndGround);
  }

  public static NavDirections quitDispatch() {
    // Reuses the dispatch flow's action rather than a screen-local id.
    return DispatchFlowDirections.quitDispatch();
  }

  public static NavDirections toReport() {
    return new ActionOnlyNavDirections(R.id.toReport);
  }

  public static NavDirections toConfirmEnd() {
    return new ActionOnlyNavDirections(R.id.toConfirmEnd);
  }
}
