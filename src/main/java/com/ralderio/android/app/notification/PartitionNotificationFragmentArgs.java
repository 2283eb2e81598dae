/*
 * Holds two integer navigation arguments, hardwareId and partitionId, and converts them to and
 * from a Bundle. fromBundle reads both keys and rejects a bundle that lacks either one. toBundle
 * writes whichever keys are stored. Builder creates or copies a set of arguments and lets either
 * value change before build.
 */
package com.ralderio.android.app.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PartitionNotificationFragmentArgs implements NavArgs {
  /**
   * Every path that creates an instance stores both keys: fromBundle, Builder(int, int) and a copy
   * of either. The getters rely on this when they unbox.
   */
  private final HashMap arguments = new HashMap();

  private PartitionNotificationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PartitionNotificationFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on the same Builder do not change an
    // object that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PartitionNotificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PartitionNotificationFragmentArgs __result = new PartitionNotificationFragmentArgs();
    bundle.setClassLoader(PartitionNotificationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("hardwareId")) {
      int hardwareId;
      // Bundle.getInt returns 0 when the key holds a non-int value. containsKey therefore checks
      // presence but not type.
      hardwareId = bundle.getInt("hardwareId");
      __result.arguments.put("hardwareId", hardwareId);
    } else {
      // Both arguments are required, and the first one missing is the one reported. For example, a
      // bundle holding only partitionId fails here even though its partitionId is present.
      throw new IllegalArgumentException("Required argument \"hardwareId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("partitionId")) {
      int partitionId;
      partitionId = bundle.getInt("partitionId");
      __result.arguments.put("partitionId", partitionId);
    } else {
      throw new IllegalArgumentException("Required argument \"partitionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getHardwareId() {
    return (int) arguments.get("hardwareId");
  }

  @SuppressWarnings("unchecked")
  public int getPartitionId() {
    return (int) arguments.get("partitionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("hardwareId")) {
      int hardwareId = (int) arguments.get("hardwareId");
      __result.putInt("hardwareId", hardwareId);
    }
    if (arguments.containsKey("partitionId")) {
      int partitionId = (int) arguments.get("partitionId");
      __result.putInt("partitionId", partitionId);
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
    PartitionNotificationFragmentArgs that = (PartitionNotificationFragmentArgs) object;
    if (arguments.containsKey("hardwareId") != that.arguments.containsKey("hardwareId")) {
      return false;
    }
    if (getHardwareId() != that.getHardwareId()) {
      return false;
    }
    if (arguments.containsKey("partitionId") != that.arguments.containsKey("partitionId")) {
      return false;
    }
    if (getPartitionId() != that.getPartitionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: hardwareId 3 and partitionId 4 give 31 * (31 * 1 + 3) + 4 = 1058. Equal args always
    // share the hash because it depends only on the two ids.
    result = 31 * result + getHardwareId();
    result = 31 * result + getPartitionId();
    return result;
  }

  @Override
  public String toString() {
    return "PartitionNotificationFragmentArgs{"
        + "hardwareId=" + getHardwareId()
        + ", partitionId=" + getPartitionId()
        + "}";
  }

  /**
   * A mutable collector for the same two arguments. build copies its map, so one Builder can
   * produce several independent args objects.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int hardwareId, int partitionId) {
      this.arguments.put("hardwareId", hardwareId);
      this.arguments.put("partitionId", partitionId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PartitionNotificationFragmentArgs original) {
      // Copies the original's entries, so edits made through the setters leave the original args
      // object unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PartitionNotificationFragmentArgs build() {
      PartitionNotificationFragmentArgs result = new PartitionNotificationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHardwareId(int hardwareId) {
      this.arguments.put("hardwareId", hardwareId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPartitionId(int partitionId) {
      this.arguments.put("partitionId", partitionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getHardwareId() {
      return (int) arguments.get("hardwareId");
    }

    @SuppressWarnings("unchecked")
    public int getPartitionId() {
      return (int) arguments.get("partitionId");
    }
  }
}
