// Stand-in for DeviceUpdate of the Works with Nest Android SDK (copied under com.nestlabs.sdk), served by no registry: the members this app calls.
package com.nestlabs.sdk.models;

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
