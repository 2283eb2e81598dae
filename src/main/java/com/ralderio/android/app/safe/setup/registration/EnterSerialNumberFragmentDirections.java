/*
 * Builds the navigation actions that lead away from the serial number entry screen.
 * toConnectHUB6AP is a plain action ID, and ToRegisterHardware carries an isRegistered flag that
 * becomes the only entry in its argument Bundle. The other static methods forward to
 * SafeSetupFlowDirections, so the setup flow's shared actions are defined once. Each method only
 * returns a NavDirections value holding an action ID and arguments.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

import java.util.HashMap;

public class EnterSerialNumberFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private EnterSerialNumberFragmentDirections() {
  }

  public static NavDirections toConnectHUB6AP() {
    return new ActionOnlyNavDirections(R.id.toConnectHUB6AP);
  }

  public static EnterSerialNumberFragmentDirections.ToRegisterHardware toRegisterHardware(
      boolean isRegistered) {
    return new EnterSerialNumberFragmentDirections.ToRegisterHardware(isRegistered);
  }

  /**
   * @see SafeSetupFlowDirections#quitSafeSetup()
   */
  public static NavDirections quitSafeSetup() {
    return SafeSetupFlowDirections.quitSafeSetup();
  }

  /**
   * @see SafeSetupFlowDirections#resetWiFi()
   */
  public static NavDirections resetWiFi() {
    return SafeSetupFlowDirections.resetWiFi();
  }

  /**
   * @see SafeSetupFlowDirections#updateFirmware()
   */
  public static NavDirections updateFirmware() {
    return SafeSetupFlowDirections.updateFirmware();
  }

  /**
   * @see SafeSetupFlowDirections#toNameFragmentWithoutBackstack()
   */
  public static NavDirections toNameFragmentWithoutBackstack() {
    return SafeSetupFlowDirections.toNameFragmentWithoutBackstack();
  }

  /**
   * @see SafeSetupFlowDirections#toSetupError(String)
   */
  public static SafeSetupFlowDirections.ToSetupError toSetupError(@NonNull String errorTitle) {
    return SafeSetupFlowDirections.toSetupError(errorTitle);
  }

  /**
   * @see SafeSetupFlowDirections#toSetupComplete()
   */
  public static NavDirections toSetupComplete() {
    return SafeSetupFlowDirections.toSetupComplete();
  }

  public static class ToRegisterHardware implements NavDirections {
    /**
     * Untyped map from argument name to value. isRegistered is put in at construction and never
     * removed.
     */
    private final HashMap arguments = new HashMap();

    private ToRegisterHardware(boolean isRegistered) {
      // The constructor is private, so every instance starts with the flag set and getIsRegistered
      // can always unbox it.
      this.arguments.put("isRegistered", isRegistered);
    }

    @NonNull
    public EnterSerialNumberFragmentDirections.ToRegisterHardware setIsRegistered(
        boolean isRegistered) {
      // Overwrites the flag on this object and returns it for chaining, so equals and hashCode
      // results change with it.
      this.arguments.put("isRegistered", isRegistered);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key always exists after construction, so the Bundle, which is freshly built on each
      // call, always holds isRegistered.
      if (arguments.containsKey("isRegistered")) {
        boolean isRegistered = (boolean) arguments.get("isRegistered");
        __result.putBoolean("isRegistered", isRegistered);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toRegisterHardware;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegistered() {
      // Cast from the stored Object back to a primitive boolean.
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
      EnterSerialNumberFragmentDirections.ToRegisterHardware that = (EnterSerialNumberFragmentDirections.ToRegisterHardware) object;
      // The checks run in order: key presence, then flag value, then action ID. The action ID
      // check cannot differ between two instances of this class.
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
      // Example: false gives 31*1+0 = 31, then 31*31 + actionId = 961 + actionId. true gives 32,
      // then 992 + actionId.
      result = 31 * result + (getIsRegistered() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRegisterHardware(actionId=" + getActionId() + "){"
          + "isRegistered=" + getIsRegistered()
          + "}";
    }
  }
}
