/*
 * Groups the callback interfaces a client implements to receive Nest data. Every nested interface
 * extends the empty NestListener, so one parameter or collection typed as NestListener can hold
 * any of them. Each update interface has a single onUpdate taking a non-null payload, either one
 * object or a list of cameras, alarms, structures or thermostats.
 */
package com.nestlabs.sdk;

import androidx.annotation.NonNull;

import com.nestlabs.sdk.models.Camera;
import com.nestlabs.sdk.models.DeviceUpdate;
import com.nestlabs.sdk.models.GlobalUpdate;
import com.nestlabs.sdk.models.Metadata;
import com.nestlabs.sdk.models.SmokeCOAlarm;
import com.nestlabs.sdk.models.Structure;
import com.nestlabs.sdk.models.Thermostat;
import com.nestlabs.sdk.rest.parsers.ErrorMessage;

import java.util.List;

public interface NestListener {

  /**
   * Has two callbacks: one receives a NestException, the other takes no argument.
   */
  interface AuthListener extends NestListener {
    void onAuthFailure(NestException ex);

    void onAuthRevoked();
  }

  interface ErrorListener extends NestListener {
    void onError(ErrorMessage error);
  }

  interface CameraListener extends NestListener {
    void onUpdate(@NonNull List<Camera> update);
  }

  interface DeviceListener extends NestListener {
    void onUpdate(@NonNull DeviceUpdate update);
  }

  interface GlobalListener extends NestListener {
    void onUpdate(@NonNull GlobalUpdate update);
  }

  interface MetadataListener extends NestListener {
    void onUpdate(@NonNull Metadata update);
  }

  interface SmokeCOAlarmListener extends NestListener {
    void onUpdate(@NonNull List<SmokeCOAlarm> update);
  }

  interface StructureListener extends NestListener {
    void onUpdate(@NonNull List<Structure> update);
  }

  interface ThermostatListener extends NestListener {
    void onUpdate(@NonNull List<Thermostat> update);
  }
}
