/*
 * Carries the single boolean isRegistered into the hardware registration screen, reading it from a
 * navigation Bundle and writing it back to one. Values live in one untyped map keyed by the
 * argument name. Instances come only from fromBundle or Builder.build, and every path puts the
 * key, so the getters unbox without a null check.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegisterHardwareFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RegisterHardwareFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RegisterHardwareFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegisterHardwareFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterHardwareFragmentArgs __result = new RegisterHardwareFragmentArgs();
    // Sets this class's loader on the Bundle before any value is read from it.
    bundle.setClassLoader(RegisterHardwareFragmentArgs.class.getClassLoader());
    // The argument has no default, so a Bundle without it is rejected rather than read as false.
    if (bundle.containsKey("isRegistered")) {
      boolean isRegistered;
      isRegistered = bundle.getBoolean("isRegistered");
      __result.arguments.put("isRegistered", isRegistered);
    } else {
      throw new IllegalArgumentException("Required argument \"isRegistered\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsRegistered() {
    return (boolean) arguments.get("isRegistered");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isRegistered")) {
      boolean isRegistered = (boolean) arguments.get("isRegistered");
      __result.putBoolean("isRegistered", isRegistered);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RegisterHardwareFragmentArgs that = (RegisterHardwareFragmentArgs) object;
    // Presence is compared first, so two instances differ when only one of them holds the key.
    if (arguments.containsKey("isRegistered") != that.arguments.containsKey("isRegistered")) {
      return false;
    }
    if (getIsRegistered() != that.getIsRegistered()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31*1+1 = 32, and false gives 31.
    result = 31 * result + (getIsRegistered() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterHardwareFragmentArgs{"
        + "isRegistered=" + getIsRegistered()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RegisterHardwareFragmentArgs original) {
      // Starts from a copy of another instance's entries, so one value can be changed without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isRegistered) {
      this.arguments.put("isRegistered", isRegistered);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RegisterHardwareFragmentArgs build() {
      // The private constructor copies the map again, so later setter calls on this Builder do not
      // change instances already built.
      RegisterHardwareFragmentArgs result = new RegisterHardwareFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsRegistered(boolean isRegistered) {
      this.arguments.put("isRegistered", isRegistered);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegistered() {
      return (boolean) arguments.get("isRegistered");
    }
  }
}
