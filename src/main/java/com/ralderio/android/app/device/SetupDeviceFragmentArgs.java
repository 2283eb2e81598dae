/*
 * Holds the navigation arguments for SetupDeviceFragment: one required int, propertyId, kept in a
 * raw HashMap. fromBundle reads it from a Bundle and throws if it is absent, and toBundle writes
 * it back. Builder creates a new instance or copies an existing one. equals, hashCode and toString
 * all depend on propertyId alone.
 */
package com.ralderio.android.app.device;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SetupDeviceFragmentArgs implements NavArgs {
  /**
   * Maps argument names to boxed values. The getters cast them back to int.
   */
  private final HashMap arguments = new HashMap();

  private SetupDeviceFragmentArgs() {
  }

  private SetupDeviceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SetupDeviceFragmentArgs fromBundle(Bundle bundle) {
    SetupDeviceFragmentArgs __result = new SetupDeviceFragmentArgs();
    // The class loader is set before any read so that the bundle can unparcel its contents with
    // this app's classes.
    bundle.setClassLoader(SetupDeviceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("propertyId")) {
      int propertyId;
      propertyId = bundle.getInt("propertyId");
      __result.arguments.put("propertyId", propertyId);
    } else {
      // The argument has no default, so a Bundle without propertyId is rejected rather than read
      // as zero.
      throw new IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPropertyId() {
    // Every construction path stores propertyId (fromBundle, Builder(int), and Builder copying an
    // existing instance), so unboxing here never meets null.
    return (int) arguments.get("propertyId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent entry is left out of the Bundle; instances built by this class always hold one.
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
    SetupDeviceFragmentArgs that = (SetupDeviceFragmentArgs) object;
    // Key presence is compared first, so two instances only match if both have the entry or both
    // lack it.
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
    int result = 1;
    // For example, propertyId 12 gives 31 * 1 + 12 = 43. Equal propertyId values always give equal
    // hashes, which keeps hashCode consistent with equals.
    result = 31 * result + getPropertyId();
    return result;
  }

  @Override
  public String toString() {
    return "SetupDeviceFragmentArgs{"
        + "propertyId=" + getPropertyId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SetupDeviceFragmentArgs original) {
      // The original's map is copied, so setting values on the builder never changes the source
      // instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int propertyId) {
      this.arguments.put("propertyId", propertyId);
    }

    public SetupDeviceFragmentArgs build() {
      // The constructor copies the builder's map, so later setPropertyId calls do not affect
      // instances already built.
      SetupDeviceFragmentArgs result = new SetupDeviceFragmentArgs(arguments);
      return result;
    }

    public Builder setPropertyId(int propertyId) {
      this.arguments.put("propertyId", propertyId);
      return this;
    }

    public int getPropertyId() {
      return (int) arguments.get("propertyId");
    }
  }
}
