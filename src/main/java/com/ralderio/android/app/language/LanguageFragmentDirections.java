/*
 * Exposes the settings flow's shared navigation actions to the language screen. Every method
 * forwards to SettingFlowDirections, so this class defines no destinations of its own.
 */
package com.ralderio.android.app.language;

import androidx.navigation.NavDirections;

import com.ralderio.android.SettingFlowDirections;

public class LanguageFragmentDirections {
  /**
   * The private constructor blocks instantiation, so callers use only the static methods.
   */
  private LanguageFragmentDirections() {
  }

  public static NavDirections toContactUs() {
    return SettingFlowDirections.toContactUs();
  }

  public static NavDirections toReferral() {
    return SettingFlowDirections.toReferral();
  }

  public static NavDirections toLanguage() {
    return SettingFlowDirections.toLanguage();
  }

  public static NavDirections toNotification() {
    return SettingFlowDirections.toNotification();
  }

  public static NavDirections toAccount() {
    return SettingFlowDirections.toAccount();
  }
}
