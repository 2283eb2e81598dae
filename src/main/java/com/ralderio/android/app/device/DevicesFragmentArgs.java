/*
 * Holds the navigation arguments of the devices screen: one required int, propertyId, kept in a
 * map. fromBundle reads it from a Bundle and toBundle writes it back, so a value survives a round
 * trip. For example, a Bundle with propertyId 42 gives getPropertyId 42, and toBundle puts 42
 * again. Builder makes or edits instances without a Bundle.
 */
package com.ralderio.android.app.device;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DevicesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DevicesFragmentArgs() {
  }

  private DevicesFragmentArgs(@NonNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DevicesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DevicesFragmentArgs __result = new DevicesFragmentArgs();
    bundle.setClassLoader(DevicesFragmentArgs.class.getClassLoader());
    // A missing key throws instead of falling back, because the argument has no default.
    // fromBundle and both Builder constructors all put the key, so each instance holds it.
    if (bundle.containsKey("propertyId")) {
      int propertyId;
      propertyId = bundle.getInt("propertyId");
      __result.arguments.put("propertyId", propertyId);
    } else {
      throw new IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPropertyId() {
    // The stored Integer is unboxed here, which relies on the key being present.
    return (int) arguments.get("propertyId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("propertyId")) {
      int propertyId = (int) arguments.get("propertyId");
      __result.putInt("propertyId", propertyId);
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
    DevicesFragmentArgs that = (DevicesFragmentArgs) object;
    if (arguments.containsKey("propertyId") != that.arguments.containsKey("propertyId")) {
      return false;
    }
    if (getPropertyId() != that.getPropertyId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For propertyId 7 the hash is 31 * 1 + 7 = 38. This agrees with equals, which compares the
    // key's presence and its value.
    int result = 1;
    result = 31 * result + getPropertyId();
    return result;
  }

  @Override
  public String toString() {
    return "DevicesFragmentArgs{"
        + "propertyId=" + getPropertyId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries into this Builder's own map, so setPropertyId leaves the
     * original unchanged.
     */
    public Builder(DevicesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int propertyId) {
      this.arguments.put("propertyId", propertyId);
    }

    @NonNull
    public DevicesFragmentArgs build() {
      DevicesFragmentArgs result = new DevicesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPropertyId(int propertyId) {
      this.arguments.put("propertyId", propertyId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPropertyId() {
      return (int) arguments.get("propertyId");
    }
  }
}
