/*
 * Kinds of Nest devices: thermostats, cameras and smoke detectors.
 */
package com.ralderio.android.nest.model;

public enum NestDeviceType {

  THERMOSTAT, CAMERA, SMOKE_DETECTOR
}
