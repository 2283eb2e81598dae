/*
 * Holds the navigation arguments for NoDeviceFragment: one required int, propertyId, kept in a raw
 * HashMap. fromBundle reads it from a Bundle and throws if it is absent, and toBundle writes it
 * back. Builder creates a new instance or copies an existing one. equals, hashCode and toString
 * all depend on propertyId alone.
 */
package com.ralderio.android.app.device;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NoDeviceFragmentArgs implements NavArgs {
  /**
   * Maps argument names to boxed values. The (int) casts in the getters unbox them.
   */
  private final HashMap arguments = new HashMap();

  private NoDeviceFragmentArgs() {
  }

  private NoDeviceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NoDeviceFragmentArgs fromBundle(Bundle bundle) {
    NoDeviceFragmentArgs __result = new NoDeviceFragmentArgs();
    // The class loader is set before any read so that the bundle can unparcel its contents with
    // this app's classes.
    bundle.setClassLoader(NoDeviceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("propertyId")) {
      int propertyId;
      propertyId = bundle.getInt("propertyId");
      __result.arguments.put("propertyId", propertyId);
    } else {
      // The argument has no default, so a missing key raises an error instead of silently becoming
      // zero.
      throw new IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPropertyId() {
    // Every way of building an instance stores propertyId (fromBundle, Builder(int), and Builder
    // copying an existing instance), so this unboxing cast never meets null.
    return (int) arguments.get("propertyId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey check keeps an absent entry out of the Bundle; instances built by this class
    // always include the entry.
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
    NoDeviceFragmentArgs that = (NoDeviceFragmentArgs) object;
    // Compares whether the key is present before comparing values, so two instances only match if
    // both have the entry or both lack it.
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
    // Starts from 1 and adds 31 times the running result. For example, propertyId 5 gives 31 * 1 +
    // 5 = 36, and equal args give equal hashes.
    result = 31 * result + getPropertyId();
    return result;
  }

  @Override
  public String toString() {
    return "NoDeviceFragmentArgs{"
        + "propertyId=" + getPropertyId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(NoDeviceFragmentArgs original) {
      // The map is copied, so later setter calls on the builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int propertyId) {
      this.arguments.put("propertyId", propertyId);
    }

    public NoDeviceFragmentArgs build() {
      // The constructor copies the map again, so calling setPropertyId after build does not change
      // instances already built.
      NoDeviceFragmentArgs result = new NoDeviceFragmentArgs(arguments);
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
