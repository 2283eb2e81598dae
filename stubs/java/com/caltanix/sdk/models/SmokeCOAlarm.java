// Stand-in for SmokeCOAlarm of the Works with Nest Android SDK (copied under com.caltanix.sdk), served by no registry: the members this app calls.
package com.caltanix.sdk.models;

public class SmokeCOAlarm extends Device {

  private String uiColorState;
  private String lastManualTestTime;

  public String getUIColorState() {
    return uiColorState;
  }

  public String getLastManualTestTime() {
    return lastManualTestTime;
  }
}
