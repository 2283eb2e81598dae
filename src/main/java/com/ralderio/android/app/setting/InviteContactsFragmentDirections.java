/*
 * Supplies navigation actions from the invite-contacts screen: one shared with the property
 * settings flow and one local action to manage contacts.
 */
package com.ralderio.android.app.setting;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PropertySettingsFlowDirections;
import com.ralderio.android.R;

public class InviteContactsFragmentDirections {
  private InviteContactsFragmentDirections() {
  }

  public static NavDirections toPropertyContactsWithoutBackstack() {
    // Delegates to the flow-level action, so this screen and others use the same destination.
    return PropertySettingsFlowDirections.toPropertyContactsWithoutBackstack();
  }

  public static NavDirections toManageContacts() {
    return new ActionOnlyNavDirections(R.id.toManageContacts);
  }
}
