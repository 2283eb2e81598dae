package com.ralderio.android.app.setting;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SettingFlowDirections;

public class PropertiesFragmentDirections {

  /**
   * The private constructor blocks instantiation; callers use only the static methods.
   */
  private PropertiesFragmentDirections() {
  }

  /**
   * An ActionOnlyNavDirections carries no arguments, just the action id.
   */
  public static NavDirections toSettings() {
    return new ActionOnlyNavDirections(R.id.toSettings);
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
