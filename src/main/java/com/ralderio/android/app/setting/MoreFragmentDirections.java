/*
 * Static NavDirections factories for a NavController; the private constructor means no instances
 * exist.
 */
package com.ralderio.android.app.setting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SettingFlowDirections;

/**
 * Actions out of the more screen; the global ones delegate to SettingFlowDirections.
 */
public class MoreFragmentDirections {
  private MoreFragmentDirections() {
  }

  @NonNull
  public static NavDirections toProperties() {
    // toProperties is the only action local to this screen, built from its id with no arguments.
    return new ActionOnlyNavDirections(R.id.toProperties);
  }

  @NonNull
  public static NavDirections toContactUs() {
    return SettingFlowDirections.toContactUs();
  }

  @NonNull
  public static NavDirections toReferral() {
    return SettingFlowDirections.toReferral();
  }

  @NonNull
  public static NavDirections toLanguage() {
    return SettingFlowDirections.toLanguage();
  }

  @NonNull
  public static NavDirections toNotification() {
    return SettingFlowDirections.toNotification();
  }

  @NonNull
  public static NavDirections toAccount() {
    return SettingFlowDirections.toAccount();
  }
}
