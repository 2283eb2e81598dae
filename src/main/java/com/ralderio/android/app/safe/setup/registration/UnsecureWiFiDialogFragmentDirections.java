/*
 * Provides the navigation actions available from UnsecureWiFiDialogFragment. Every method except
 * toRegisterHardware forwards to SafeSetupFlowDirections and returns the setup flow's shared
 * action. toRegisterHardware is defined here as a NavDirections that carries one boolean argument.
 * That value lives in a map and is copied into a Bundle by getArguments. equals and hashCode
 * compare the action id and that value, so two directions with the same target and flag count as
 * equal.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

import java.util.HashMap;

public class UnsecureWiFiDialogFragmentDirections {
  /**
   * The private constructor keeps the class as a holder of static methods only.
   */
  private UnsecureWiFiDialogFragmentDirections() {
  }

  @NonNull
  public static ToRegisterHardware toRegisterHardware(boolean isRegistered) {
    // The constructor stores the flag at once, so every instance has the isRegistered key set.
    return new ToRegisterHardware(isRegistered);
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
  public static SafeSetupFlowDirections.ToSetupError toSetupError(@NonNull String errorCode) {
    return SafeSetupFlowDirections.toSetupError(errorCode);
  }

  @NonNull
  public static NavDirections toSetupComplete() {
    return SafeSetupFlowDirections.toSetupComplete();
  }

  public static class ToRegisterHardware implements NavDirections {
    /**
     * A raw map keyed by argument name, in which the boolean is boxed on put and cast back on
     * read.
     */
    private final HashMap arguments = new HashMap();

    private ToRegisterHardware(boolean isRegistered) {
      this.arguments.put("isRegistered", isRegistered);
    }

    @NonNull
    public ToRegisterHardware setIsRegistered(boolean isRegistered) {
      this.arguments.put("isRegistered", isRegistered);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is put in the constructor and never removed, so for this class the Bundle always
      // contains isRegistered.
      if (arguments.containsKey("isRegistered")) {
        boolean isRegistered = (boolean) arguments.get("isRegistered");
        __result.putBoolean("isRegistered", isRegistered);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toRegisterHardware;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegistered() {
      // This unboxing cast would throw if the key were absent, but the constructor always sets it.
      return (boolean) arguments.get("isRegistered");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ToRegisterHardware that = (ToRegisterHardware) object;
      // Both sides always hold the key, so this check never rejects, and the flag comparison below
      // decides.
      if (arguments.containsKey("isRegistered") != that.arguments.containsKey("isRegistered")) {
        return false;
      }
      if (getIsRegistered() != that.getIsRegistered()) {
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
      // Worked example: true gives 31*1+1 = 32, then 31*32 + actionId = 992 + actionId; false
      // gives 31, then 961 + actionId. Overflow simply wraps, which is harmless for a hash.
      result = 31 * result + (getIsRegistered() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // This produces text such as ToRegisterHardware(actionId=N){isRegistered=true}, where N is
      // the resource id as an int.
      return "ToRegisterHardware(actionId=" + getActionId() + "){"
          + "isRegistered=" + getIsRegistered()
          + "}";
    }
  }
}
