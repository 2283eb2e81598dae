/*
 * Holds the arguments for the no-slots screen, a single required "slot" string. fromBundle reads
 * and validates a Bundle into the map, toBundle writes the map back out, and Builder assembles or
 * copies instances in code. fromBundle and the Builder setters refuse a null slot. Equality and
 * hashing depend only on the slot value.
 */
package com.ralderio.android.app.safe.setup.honeywell;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NoSlotsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NoSlotsFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later setSlot calls on that Builder do not alter arguments
   * already built.
   */
  private NoSlotsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NoSlotsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NoSlotsFragmentArgs __result = new NoSlotsFragmentArgs();
    bundle.setClassLoader(NoSlotsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("slot")) {
      String slot;
      slot = bundle.getString("slot");
      // A key that is present but holds null is rejected just like a missing key. For example, a
      // bundle built with putString("slot", null) throws here.
      if (slot == null) {
        throw new IllegalArgumentException("Argument \"slot\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("slot", slot);
    } else {
      // There is no default, so a bundle without "slot" cannot produce these arguments.
      throw new IllegalArgumentException("Required argument \"slot\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSlot() {
    return (String) arguments.get("slot");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("slot")) {
      String slot = (String) arguments.get("slot");
      __result.putString("slot", slot);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NoSlotsFragmentArgs that = (NoSlotsFragmentArgs) object;
    // Instances are equal when both hold or both lack "slot" and the values match, compared
    // null-safely.
    if (arguments.containsKey("slot") != that.arguments.containsKey("slot")) {
      return false;
    }
    if (getSlot() != null ? !getSlot().equals(that.getSlot()) : that.getSlot() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same scheme as ToNoSlots but without an action id. For slot "a" the result is 31*1
    // + 97 = 128.
    result = 31 * result + (getSlot() != null ? getSlot().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoSlotsFragmentArgs{"
        + "slot=" + getSlot()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits made through this builder leave the original untouched.
     */
    public Builder(@NonNull NoSlotsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String slot) {
      if (slot == null) {
        throw new IllegalArgumentException("Argument \"slot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slot", slot);
    }

    @NonNull
    public NoSlotsFragmentArgs build() {
      NoSlotsFragmentArgs result = new NoSlotsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSlot(@NonNull String slot) {
      if (slot == null) {
        throw new IllegalArgumentException("Argument \"slot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slot", slot);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSlot() {
      return (String) arguments.get("slot");
    }
  }
}
