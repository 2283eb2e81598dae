// Stand-in for SmokeCOAlarm of the Works with Nest Android SDK (copied under com.nestlabs.sdk), served by no registry: the members this app calls.
package com.nestlabs.sdk.models;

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
