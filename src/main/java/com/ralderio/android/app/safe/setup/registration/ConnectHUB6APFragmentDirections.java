/*
 * Builds the navigation actions that lead away from the access-point connection screen. Two are
 * plain action IDs wrapped in ActionOnlyNavDirections, and ToRegisterHardware adds an isRegistered
 * flag that getArguments turns into a Bundle. The remaining static methods forward to
 * SafeSetupFlowDirections, so actions shared across the setup flow keep one definition. Each
 * method returns a NavDirections object that only carries an action ID and its arguments; no
 * navigation happens here.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

import java.util.HashMap;

public class ConnectHUB6APFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factory methods.
   */
  private ConnectHUB6APFragmentDirections() {
  }

  public static NavDirections toScanWiFi() {
    return new ActionOnlyNavDirections(R.id.toScanWiFi);
  }

  public static NavDirections actionConnectHUB6APFragmentToResetWiFiFragment() {
    return new ActionOnlyNavDirections(R.id.action_connectHUB6APFragment_to_resetWiFiFragment);
  }

  public static ConnectHUB6APFragmentDirections.ToRegisterHardware toRegisterHardware(
      boolean isRegistered) {
    return new ConnectHUB6APFragmentDirections.ToRegisterHardware(isRegistered);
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
     * Raw map from argument name to value. Both the constructor and the setter put the
     * isRegistered key, and nothing removes it, so the key is present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toRegisterHardware, which requires the flag up front.
     */
    private ToRegisterHardware(boolean isRegistered) {
      this.arguments.put("isRegistered", isRegistered);
    }

    @NonNull
    public ConnectHUB6APFragmentDirections.ToRegisterHardware setIsRegistered(boolean isRegistered) {
      // Changes the flag on this same object and returns it for chaining, so equals and hashCode
      // results change with it.
      this.arguments.put("isRegistered", isRegistered);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to the returned Bundle do not reach
      // this object.
      Bundle __result = new Bundle();
      // The key is always set from construction on, so in practice the Bundle always carries
      // isRegistered.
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
      // Unboxes the stored Boolean; the key is always set at construction, so the value is never
      // missing here.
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
      ConnectHUB6APFragmentDirections.ToRegisterHardware that = (ConnectHUB6APFragmentDirections.ToRegisterHardware) object;
      // Compares key presence, then the flag, then the action ID; the action ID is the same
      // constant for every instance of this class.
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
      // Example: with isRegistered true, result goes 1, then 31*1+1 = 32, then 31*32 + actionId =
      // 992 + actionId. With false it is 31, then 961 + actionId.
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
