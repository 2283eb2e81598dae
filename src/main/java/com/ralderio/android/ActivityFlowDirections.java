/*
 * Builds the navigation requests that the main activity graph can follow from any destination.
 * setupComplete takes no arguments, so it returns a plain ActionOnlyNavDirections.
 * toWiFiConnection returns a ToWiFiConnection, which keeps its single argument, serial, in a map.
 * When the navigator asks for arguments, that map is copied into a Bundle. The serial is checked
 * for null whenever it is set, so the Bundle always carries a non-null String under "serial".
 */
package com.ralderio.android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Global actions of the main activity graph.
 */
public class ActivityFlowDirections {
  /**
   * The constructor is private because the class only holds static factories.
   */
  private ActivityFlowDirections() {
  }

  @NonNull
  public static ToWiFiConnection toWiFiConnection(@NonNull String serial) {
    return new ToWiFiConnection(serial);
  }

  @NonNull
  public static NavDirections setupComplete() {
    return new ActionOnlyNavDirections(R.id.setupComplete);
  }

  public static class ToWiFiConnection implements NavDirections {
    /**
     * This raw map is keyed by argument name. The constructor always puts "serial" into it, so the
     * containsKey checks below are true for every instance that can be built.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToWiFiConnection(@NonNull String serial) {
      // @NonNull is only an annotation and Java callers can still pass null, so null is rejected
      // here at runtime.
      if (serial == null) {
        throw new IllegalArgumentException("Argument \"serial\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial", serial);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToWiFiConnection setSerial(@NonNull String serial) {
      if (serial == null) {
        throw new IllegalArgumentException("Argument \"serial\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial", serial);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Each call returns a new Bundle, so a caller that changes it does not change this request.
      Bundle __result = new Bundle();
      if (arguments.containsKey("serial")) {
        String serial = (String) arguments.get("serial");
        __result.putString("serial", serial);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toWiFiConnection;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSerial() {
      return (String) arguments.get("serial");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToWiFiConnection that = (ToWiFiConnection) object;
      // First the presence of the key is compared, then the serial values, then the action id. So
      // two requests for the same serial are equal and can stand in for each other in sets or
      // maps.
      if (arguments.containsKey("serial") != that.arguments.containsKey("serial")) {
        return false;
      }
      if (getSerial() != null ? !getSerial().equals(that.getSerial()) : that.getSerial() != null) {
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
      // The hash combines the serial and the action id in int arithmetic, and overflow wraps. For
      // a serial whose hashCode is h and action id a, the result is 31 * (31 + h) + a. Equal
      // requests give equal hashes.
      result = 31 * result + (getSerial() != null ? getSerial().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToWiFiConnection(actionId=" + getActionId() + "){"
          + "serial=" + getSerial()
          + "}";
    }
  }
}
