/*
 * Provides the single navigation action out of the invite-contacts screen, an argument-free
 * NavDirections that uses the toFriends action id.
 */
package com.ralderio.android.app.friend;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;

public class InviteContactsFragmentDirections {
  private InviteContactsFragmentDirections() {
  }

  public static NavDirections toFriends() {
    return new ActionOnlyNavDirections(R.id.toFriends);
  }
}
