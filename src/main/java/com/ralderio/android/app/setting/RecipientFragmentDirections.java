package com.ralderio.android.app.setting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PropertySettingsFlowDirections;
import com.ralderio.android.R;

/**
 * Actions out of the recipient dialog.
 */
public class RecipientFragmentDirections {
  private RecipientFragmentDirections() {
  }

  @NonNull
  public static NavDirections invitationSent() {
    return new ActionOnlyNavDirections(R.id.invitationSent);
  }

  @NonNull
  public static NavDirections toPropertyContactsWithoutBackstack() {
    return PropertySettingsFlowDirections.toPropertyContactsWithoutBackstack();
  }
}
