/*
 * Offers the referral screen's navigation actions by forwarding each one to the shared
 * SettingFlowDirections. Every destination reachable from this fragment is therefore defined once
 * for the whole settings flow.
 */
package com.ralderio.android.app.referral;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.SettingFlowDirections;

public class ReferralFragmentDirections {
  /**
   * Private so the class is only used through its static methods.
   */
  private ReferralFragmentDirections() {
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
