package com.ralderio.android.app.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the required "propertyId" argument of PropertySettingsFragment.
 */
public class PropertySettingsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PropertySettingsFragmentArgs() {
  }

  private PropertySettingsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PropertySettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PropertySettingsFragmentArgs __result = new PropertySettingsFragmentArgs();
    bundle.setClassLoader(PropertySettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("propertyId")) {
      int propertyId;
      propertyId = bundle.getInt("propertyId");
      __result.arguments.put("propertyId", propertyId);
    } else {
      throw new IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPropertyId() {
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
    PropertySettingsFragmentArgs that = (PropertySettingsFragmentArgs) object;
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
    result = 31 * result + getPropertyId();
    return result;
  }

  @Override
  public String toString() {
    return "PropertySettingsFragmentArgs{"
        + "propertyId=" + getPropertyId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PropertySettingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int propertyId) {
      this.arguments.put("propertyId", propertyId);
    }

    @NonNull
    public PropertySettingsFragmentArgs build() {
      PropertySettingsFragmentArgs result = new PropertySettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
