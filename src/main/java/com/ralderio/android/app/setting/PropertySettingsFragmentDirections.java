package com.ralderio.android.app.setting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PropertySettingsFlowDirections;
import com.ralderio.android.R;

/**
 * Actions out of the property settings screen.
 */
public class PropertySettingsFragmentDirections {
  private PropertySettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toName() {
    return new ActionOnlyNavDirections(R.id.toName);
  }

  @NonNull
  public static NavDirections toAddress() {
    return new ActionOnlyNavDirections(R.id.toAddress);
  }

  @NonNull
  public static NavDirections toContacts() {
    return new ActionOnlyNavDirections(R.id.toContacts);
  }

  @NonNull
  public static NavDirections toPropertyContactsWithoutBackstack() {
    return PropertySettingsFlowDirections.toPropertyContactsWithoutBackstack();
  }
}
