/*
 * Builds the navigation actions that leave the chime screen. Only toNoSlots carries data: a
 * NavDirections object that keeps a required "slot" string in a map and writes it into a Bundle
 * when asked. The other methods forward to SafeSetupFlowDirections for actions shared across the
 * setup flow.
 */
package com.ralderio.android.app.safe.setup.honeywell;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

import java.util.HashMap;

public class ChimeFragmentDirections {
  private ChimeFragmentDirections() {
  }

  /**
   * A null slot is rejected with IllegalArgumentException by the ToNoSlots constructor.
   */
  @NonNull
  public static ToNoSlots toNoSlots(@NonNull String slot) {
    return new ToNoSlots(slot);
  }

  @NonNull
  public static NavDirections quitSafeSetup() {
    return SafeSetupFlowDirections.quitSafeSetup();
  }

  @NonNull
  public static NavDirections resetWiFi() {
    return SafeSetupFlowDirections.resetWiFi();
  }

  @NonNull
  public static NavDirections updateFirmware() {
    return SafeSetupFlowDirections.updateFirmware();
  }

  @NonNull
  public static NavDirections toNameFragmentWithoutBackstack() {
    return SafeSetupFlowDirections.toNameFragmentWithoutBackstack();
  }

  @NonNull
  public static SafeSetupFlowDirections.ToSetupError toSetupError(@NonNull String args) {
    return SafeSetupFlowDirections.toSetupError(args);
  }

  @NonNull
  public static NavDirections toSetupComplete() {
    return SafeSetupFlowDirections.toSetupComplete();
  }

  public static class ToNoSlots implements NavDirections {
    /**
     * Arguments are held by name. The key "slot" must match the key that
     * NoSlotsFragmentArgs.fromBundle reads. The constructor and setSlot always put it and nothing
     * removes it, so the containsKey checks below hold for every instance.
     */
    private final HashMap arguments = new HashMap();

    private ToNoSlots(@NonNull String slot) {
      // This is checked at run time because @NonNull does not stop a Java caller from passing
      // null.
      if (slot == null) {
        throw new IllegalArgumentException("Argument \"slot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slot", slot);
    }

    @NonNull
    public ToNoSlots setSlot(@NonNull String slot) {
      if (slot == null) {
        throw new IllegalArgumentException("Argument \"slot\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored value and returns this so calls can chain. For example,
      // toNoSlots("a").setSlot("b") navigates with slot "b".
      this.arguments.put("slot", slot);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setSlot does not change a bundle that was
      // already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("slot")) {
        String slot = (String) arguments.get("slot");
        __result.putString("slot", slot);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSlot() {
      return (String) arguments.get("slot");
    }

    @Override
    public int getActionId() {
      return R.id.toNoSlots;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNoSlots that = (ToNoSlots) object;
      if (arguments.containsKey("slot") != that.arguments.containsKey("slot")) {
        return false;
      }
      // Null-safe comparison: two null slots count as equal; otherwise String.equals decides.
      if (getSlot() != null ? !getSlot().equals(that.getSlot()) : that.getSlot() != null) {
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
      // Starts from 1 and multiplies by 31 over the same fields that equals compares. For a null
      // slot the result is 31*(31*1+0) + actionId, which is 961 + actionId.
      result = 31 * result + (getSlot() != null ? getSlot().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNoSlots(actionId=" + getActionId() + "){"
          + "slot=" + getSlot()
          + "}";
    }
  }
}
