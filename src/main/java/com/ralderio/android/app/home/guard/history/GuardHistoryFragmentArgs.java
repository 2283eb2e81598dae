/*
 * Carries the two required int navigation arguments, partitionId and hardwareId, for the guard
 * history screen between a Bundle and typed getters. fromBundle reads and checks a Bundle, and
 * toBundle writes one back. Builder creates or edits a set of values, and build() copies them into
 * a new instance. Values live in a raw HashMap keyed by the same strings the Bundle uses, so
 * renaming a key means renaming it everywhere.
 */
package com.ralderio.android.app.home.guard.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GuardHistoryFragmentArgs implements NavArgs {
  /**
   * Holds boxed Integer values keyed by argument name; every construction path shown fills both
   * keys, and the unboxing getters rely on that.
   */
  private final HashMap arguments = new HashMap();

  private GuardHistoryFragmentArgs() {
  }

  private GuardHistoryFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries instead of sharing its map, so later Builder setters leave an
    // already built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static GuardHistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GuardHistoryFragmentArgs __result = new GuardHistoryFragmentArgs();
    bundle.setClassLoader(GuardHistoryFragmentArgs.class.getClassLoader());
    // Missing keys fail fast: a Bundle with partitionId but no hardwareId still throws at the
    // second check, so no partly filled instance is returned.
    if (bundle.containsKey("partitionId")) {
      int partitionId;
      partitionId = bundle.getInt("partitionId");
      __result.arguments.put("partitionId", partitionId);
    } else {
      throw new IllegalArgumentException("Required argument \"partitionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hardwareId")) {
      int hardwareId;
      hardwareId = bundle.getInt("hardwareId");
      __result.arguments.put("hardwareId", hardwareId);
    } else {
      throw new IllegalArgumentException("Required argument \"hardwareId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("WeakerAccess")
  public int getPartitionId() {
    return (int) arguments.get("partitionId");
  }

  @SuppressWarnings("WeakerAccess")
  public int getHardwareId() {
    return (int) arguments.get("hardwareId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards make the output Bundle mirror the map exactly, so
    // fromBundle(args.toBundle()) gives back an equal object.
    if (arguments.containsKey("partitionId")) {
      int partitionId = (int) arguments.get("partitionId");
      __result.putInt("partitionId", partitionId);
    }
    if (arguments.containsKey("hardwareId")) {
      int hardwareId = (int) arguments.get("hardwareId");
      __result.putInt("hardwareId", hardwareId);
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
    GuardHistoryFragmentArgs that = (GuardHistoryFragmentArgs) object;
    // Two instances are equal only when both keys match in presence and value; for example,
    // partitionId 3 with hardwareId 7 equals another 3/7 but not 3/8.
    if (arguments.containsKey("partitionId") != that.arguments.containsKey("partitionId")) {
      return false;
    }
    if (getPartitionId() != that.getPartitionId()) {
      return false;
    }
    if (arguments.containsKey("hardwareId") != that.arguments.containsKey("hardwareId")) {
      return false;
    }
    if (getHardwareId() != that.getHardwareId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier mix: partitionId 3 and hardwareId 7 give 31*(31*1+3)+7 =
    // 31*34+7 = 1061.
    result = 31 * result + getPartitionId();
    result = 31 * result + getHardwareId();
    return result;
  }

  @Override
  public String toString() {
    return "GuardHistoryFragmentArgs{"
        + "partitionId=" + getPartitionId()
        + ", hardwareId=" + getHardwareId()
        + "}";
  }

  public static class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull GuardHistoryFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so one setter can change a single
      // argument and keep the other.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int partitionId, int hardwareId) {
      this.arguments.put("partitionId", partitionId);
      this.arguments.put("hardwareId", hardwareId);
    }

    @NonNull
    public GuardHistoryFragmentArgs build() {
      GuardHistoryFragmentArgs result = new GuardHistoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPartitionId(int partitionId) {
      this.arguments.put("partitionId", partitionId);
      return this;
    }

    @NonNull
    public Builder setHardwareId(int hardwareId) {
      this.arguments.put("hardwareId", hardwareId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPartitionId() {
      return (int) arguments.get("partitionId");
    }

    @SuppressWarnings("unchecked")
    public int getHardwareId() {
      return (int) arguments.get("hardwareId");
    }
  }
}
