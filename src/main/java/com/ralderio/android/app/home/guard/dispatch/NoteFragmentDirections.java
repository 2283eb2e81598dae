/*
 * Quitting the dispatch flow is the only way out of the note screen, and it reuses the action that
 * DispatchFlowDirections defines.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;

public class NoteFragmentDirections {
  private NoteFragmentDirections() {
  }

  @NonNull
  public static NavDirections quitDispatch() {
    return DispatchFlowDirections.quitDispatch();
  }
}
