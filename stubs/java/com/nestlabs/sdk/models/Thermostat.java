// Stand-in for Thermostat of the Works with Nest Android SDK (copied under com.nestlabs.sdk), served by no registry: the members this app calls.
package com.nestlabs.sdk.models;

public class Thermostat extends Device {

  private double humidity;
  private double ambientTemperatureC;
  private String hvacMode;
  private double targetTemperatureC;
  private double targetTemperatureLowC;
  private double targetTemperatureHighC;
  private double awayTemperatureLowC;
  private double awayTemperatureHighC;

  public double getHumidity() {
    return humidity;
  }

  public double getAmbientTemperatureC() {
    return ambientTemperatureC;
  }

  public String getHvacMode() {
    return hvacMode;
  }

  public double getTargetTemperatureC() {
    return targetTemperatureC;
  }

  public double getTargetTemperatureLowC() {
    return targetTemperatureLowC;
  }

  public double getTargetTemperatureHighC() {
    return targetTemperatureHighC;
  }

  public double getAwayTemperatureLowC() {
    return awayTemperatureLowC;
  }

  public double getAwayTemperatureHighC() {
    return awayTemperatureHighC;
  }
}
