/*
 * Provides the navigation action that leaves the invitation-sent screen, as a NavDirections that
 * carries the toManage action id and no arguments.
 */
package com.ralderio.android.app.friend;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;

public class InvitationSentFragmentDirections {
  private InvitationSentFragmentDirections() {
  }

  public static NavDirections toManage() {
    return new ActionOnlyNavDirections(R.id.toManage);
  }
}
