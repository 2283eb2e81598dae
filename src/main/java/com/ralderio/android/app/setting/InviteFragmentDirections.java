/*
 * Supplies navigation actions from the invite screen: the shared property-contacts action of the
 * settings flow, plus local actions to the contacts, recipient and manage destinations.
 */
package com.ralderio.android.app.setting;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PropertySettingsFlowDirections;
import com.ralderio.android.R;

public class InviteFragmentDirections {
  private InviteFragmentDirections() {
  }

  public static NavDirections toPropertyContactsWithoutBackstack() {
    // Reuses the flow-level action instead of a local id, which keeps the destination defined in
    // one place.
    return PropertySettingsFlowDirections.toPropertyContactsWithoutBackstack();
  }

  public static NavDirections toContacts() {
    return new ActionOnlyNavDirections(R.id.toContacts);
  }

  public static NavDirections toRecipient() {
    return new ActionOnlyNavDirections(R.id.toRecipient);
  }

  public static NavDirections toManage() {
    return new ActionOnlyNavDirections(R.id.toManage);
  }
}
