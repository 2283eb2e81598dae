/*
 * Lists the three navigation actions from the manage-circle screen. Each is an argument-free
 * NavDirections for the toFriends, toInviteContacts or toRecipient action id. toFriends uses the
 * same action id as in InviteContactsFragmentDirections.
 */
package com.ralderio.android.app.friend;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;

public class ManageCircleFragmentDirections {
  private ManageCircleFragmentDirections() {
  }

  public static NavDirections toFriends() {
    return new ActionOnlyNavDirections(R.id.toFriends);
  }

  public static NavDirections toInviteContacts() {
    return new ActionOnlyNavDirections(R.id.toInviteContacts);
  }

  public static NavDirections toRecipient() {
    return new ActionOnlyNavDirections(R.id.toRecipient);
  }
}
