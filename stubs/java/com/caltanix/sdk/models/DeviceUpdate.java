// Stand-in for DeviceUpdate of the Works with Nest Android SDK (copied under com.caltanix.sdk), served by no registry: the members this app calls.
package com.caltanix.sdk.models;

import java.util.ArrayList;
import java.util.List;

public class DeviceUpdate {

  private final List<Thermostat> thermostats = new ArrayList<>();
  private final List<Camera> cameras = new ArrayList<>();
  private final List<SmokeCOAlarm> smokeCOAlarms = new ArrayList<>();

  public List<Thermostat> getThermostats() {
    return thermostats;
  }

  public List<Camera> getCameras() {
    return cameras;
  }

  public List<SmokeCOAlarm> getSmokeCOAlarms() {
    return smokeCOAlarms;
  }
}
