/*
 * Lists the navigation targets reachable from the WiFi scanning screen as NavDirections values.
 * toWiFiPassword and toUnsecuredWiFi are argument-free actions. toRegisterHardware carries the
 * isRegistered flag through its own ToRegisterHardware class, and the rest delegate to
 * SafeSetupFlowDirections. This ToRegisterHardware is a separate class from the one in
 * ScanSerialFragmentDirections, though both use the same action id and Bundle key. Because equals
 * compares classes, an instance from one is never equal to an instance from the other.
 */
package com.ralderio.android.app.safe.setup.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

import java.util.HashMap;

public class ScanWiFiFragmentDirections {
  private ScanWiFiFragmentDirections() {
  }

  @NonNull
  public static ToRegisterHardware toRegisterHardware(boolean isRegistered) {
    return new ToRegisterHardware(isRegistered);
  }

  @NonNull
  public static NavDirections toWiFiPassword() {
    return new ActionOnlyNavDirections(R.id.toWiFiPassword);
  }

  @NonNull
  public static NavDirections toUnsecuredWiFi() {
    return new ActionOnlyNavDirections(R.id.toUnsecuredWiFi);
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
     * An untyped map keyed by the Bundle key, so the getter has to cast and unbox. The constructor
     * always fills it, so the cast never sees a missing value.
     */
    private final HashMap arguments = new HashMap();

    private ToRegisterHardware(boolean isRegistered) {
      this.arguments.put("isRegistered", isRegistered);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToRegisterHardware setIsRegistered(boolean isRegistered) {
      this.arguments.put("isRegistered", isRegistered);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor sets the key, so this branch always runs and the Bundle always holds the
      // flag.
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
      // Presence is compared first, so two instances differ when only one of them holds the key.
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
      // Example: false gives 31*1+0 = 31, then 31*31 plus the action id, which wraps on int
      // overflow.
      result = 31 * result + (getIsRegistered() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints, for example, ToRegisterHardware(actionId=<id>){isRegistered=true}, with the
      // numeric id in place of <id>.
      return "ToRegisterHardware(actionId=" + getActionId() + "){"
          + "isRegistered=" + getIsRegistered()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.toRegisterHardware;
    }
  }
}
