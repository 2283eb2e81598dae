/*
 * Navigation actions for the invitation-sent screen: a local action to manage, and a forwarded
 * property-settings flow action that opens property contacts without a back stack.
 */
package com.ralderio.android.app.invitation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PropertySettingsFlowDirections;
import com.ralderio.android.R;

public class InvitationSentFragmentDirections {
  private InvitationSentFragmentDirections() {
  }

  public static NavDirections toManage() {
    return new ActionOnlyNavDirections(R.id.toManage);
  }

  /**
   * Delegates so that this screen uses the same action as the rest of the property-settings flow.
   */
  public static NavDirections toPropertyContactsWithoutBackstack() {
    return PropertySettingsFlowDirections.toPropertyContactsWithoutBackstack();
  }
}
