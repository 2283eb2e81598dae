/*
 * Lists the navigation targets reachable from the serial scanning screen as NavDirections values.
 * Two argument-free actions lead to enterSerialNumberFragment and connectHUB6APFragment.
 * toRegisterHardware returns a ToRegisterHardware that writes the isRegistered flag into a Bundle.
 * The remaining methods delegate to SafeSetupFlowDirections.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

import java.util.HashMap;

public class ScanSerialFragmentDirections {
  private ScanSerialFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionScanSerialFragmentToEnterSerialNumberFragment() {
    return new ActionOnlyNavDirections(R.id.action_ScanSerialFragment_to_enterSerialNumberFragment);
  }

  @NonNull
  public static NavDirections actionScanSerialFragmentToConnectHUB6APFragment() {
    return new ActionOnlyNavDirections(R.id.action_ScanSerialFragment_to_connectHUB6APFragment);
  }

  /**
   * The flag is required up front because RegisterHardwareFragmentArgs has no default for it and
   * throws without it. It can still be changed later with setIsRegistered.
   */
  @NonNull
  public static ToRegisterHardware toRegisterHardware(boolean isRegistered) {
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
  public static SafeSetupFlowDirections.ToSetupError toSetupError(@NonNull String errorType) {
    return SafeSetupFlowDirections.toSetupError(errorType);
  }

  @NonNull
  public static NavDirections toSetupComplete() {
    return SafeSetupFlowDirections.toSetupComplete();
  }

  public static class ToRegisterHardware implements NavDirections {
    /**
     * Holds the flag under the same key that RegisterHardwareFragmentArgs.fromBundle reads, so the
     * two spellings must stay identical or the destination throws.
     */
    private final HashMap arguments = new HashMap();

    private ToRegisterHardware(boolean isRegistered) {
      this.arguments.put("isRegistered", isRegistered);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToRegisterHardware setIsRegistered(boolean isRegistered) {
      // Changes this instance in place and returns it, so calls can be chained before navigating.
      this.arguments.put("isRegistered", isRegistered);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so editing the returned Bundle does not change this
      // object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isRegistered")) {
        boolean isRegistered = (boolean) arguments.get("isRegistered");
        __result.putBoolean("isRegistered", isRegistered);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegistered() {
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
      if (arguments.containsKey("isRegistered") != that.arguments.containsKey("isRegistered")) {
        return false;
      }
      if (getIsRegistered() != that.getIsRegistered()) {
        return false;
      }
      // Two directions with equal flags are still unequal if their action ids differ. Here
      // getActionId returns the fixed R.id.toRegisterHardware.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsRegistered() ? 1 : 0);
      // Example: isRegistered true gives 31*1+1 = 32, then 32*31 plus the action id, which wraps
      // on int overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRegisterHardware(actionId=" + getActionId() + "){"
          + "isRegistered=" + getIsRegistered()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed action id. The destination it leads to is resolved from the navigation graph, not
      // from this class.
      return R.id.toRegisterHardware;
    }
  }
}
