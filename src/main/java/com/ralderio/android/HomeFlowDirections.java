/*
 * Builds the toEcobee navigation request of the home graph. ToEcobee holds a String thermostatId
 * and an int partitionId in a map keyed by name. The constructor sets both keys, and the setters
 * can replace them in place, since they return the same object. getArguments copies both into a
 * Bundle for the navigator, and equals and hashCode use both values plus the action id.
 */
package com.ralderio.android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Global actions of the home device graph.
 */
public class HomeFlowDirections {
  private HomeFlowDirections() {
  }

  @NonNull
  public static ToEcobee toEcobee(@NonNull String thermostatId, int partitionId) {
    return new ToEcobee(thermostatId, partitionId);
  }

  public static class ToEcobee implements NavDirections {
    /**
     * Values are stored as Objects. partitionId is therefore kept as a boxed Integer and unboxed
     * again when it is read.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToEcobee(@NonNull String thermostatId, int partitionId) {
      // @NonNull is not enforced by Java itself, so a null thermostatId is rejected here.
      if (thermostatId == null) {
        throw new IllegalArgumentException("Argument \"thermostatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("thermostatId", thermostatId);
      // The int is autoboxed to an Integer. Because of this put, getPartitionId always finds a
      // value to unbox.
      this.arguments.put("partitionId", partitionId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToEcobee setThermostatId(@NonNull String thermostatId) {
      if (thermostatId == null) {
        throw new IllegalArgumentException("Argument \"thermostatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("thermostatId", thermostatId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToEcobee setPartitionId(int partitionId) {
      // partitionId is a primitive, so no null check is needed. Any int, including zero or a
      // negative number, is stored as it is.
      this.arguments.put("partitionId", partitionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("thermostatId")) {
        String thermostatId = (String) arguments.get("thermostatId");
        __result.putString("thermostatId", thermostatId);
      }
      if (arguments.containsKey("partitionId")) {
        // The (int) cast on an Object unboxes through Integer, which matches what the constructor
        // and setPartitionId put.
        int partitionId = (int) arguments.get("partitionId");
        __result.putInt("partitionId", partitionId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toEcobee;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getThermostatId() {
      return (String) arguments.get("thermostatId");
    }

    @SuppressWarnings("unchecked")
    public int getPartitionId() {
      // This reads the same key the constructor always sets, so the unboxing has a value for every
      // instance.
      return (int) arguments.get("partitionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToEcobee that = (ToEcobee) object;
      if (arguments.containsKey("thermostatId") != that.arguments.containsKey("thermostatId")) {
        return false;
      }
      // The thermostat ids are compared with equals, and a null-aware check is used.
      if (getThermostatId() != null ? !getThermostatId().equals(that.getThermostatId()) : that.getThermostatId() != null) {
        return false;
      }
      if (arguments.containsKey("partitionId") != that.arguments.containsKey("partitionId")) {
        return false;
      }
      // The partition ids are compared as plain ints.
      if (getPartitionId() != that.getPartitionId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getThermostatId() != null ? getThermostatId().hashCode() : 0);
      // The fields are folded in order. With thermostatId hash h, partition p and action a, the
      // result is ((31 + h) * 31 + p) * 31 + a, and int overflow wraps.
      result = 31 * result + getPartitionId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEcobee(actionId=" + getActionId() + "){"
          + "thermostatId=" + getThermostatId()
          + ", partitionId=" + getPartitionId()
          + "}";
    }
  }
}
