// Stand-in for Device of the Works with Nest Android SDK (copied under com.nestlabs.sdk), served by no registry: the members this app calls.
package com.nestlabs.sdk.models;

public abstract class Device {

  private String deviceId;
  private String name;

  public String getDeviceId() {
    return deviceId;
  }

  public String getName() {
    return name;
  }
}
