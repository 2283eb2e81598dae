/*
 * Supplies navigation actions for the settings flow. Each static method returns an
 * ActionOnlyNavDirections for one action id, so the target screen receives an empty argument
 * Bundle. The private constructor prevents instances, so callers use only the static methods.
 */
package com.ralderio.android;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SettingFlowDirections {
  private SettingFlowDirections() {
  }

  @NonNull
  public static NavDirections toContactUs() {
    return new ActionOnlyNavDirections(R.id.toContactUs);
  }

  @NonNull
  public static NavDirections toReferral() {
    return new ActionOnlyNavDirections(R.id.toReferral);
  }

  @NonNull
  public static NavDirections toLanguage() {
    return new ActionOnlyNavDirections(R.id.toLanguage);
  }

  @NonNull
  public static NavDirections toNotification() {
    return new ActionOnlyNavDirections(R.id.toNotification);
  }

  @NonNull
  public static NavDirections toAccount() {
    return new ActionOnlyNavDirections(R.id.toAccount);
  }
}
