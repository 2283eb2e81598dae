/*
 * Builds navigation actions for the safe setup flow: each static method wraps one action id in a
 * NavDirections. toSetupError instead returns a ToSetupError that also carries an error message.
 * The Navigation library reads getActionId and getArguments from these objects, and the message
 * travels in the Bundle under the key "errorMessage". ToSetupError compares and hashes by message
 * and action id, so two directions with the same message count as equal.
 */
package com.ralderio.android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SafeSetupFlowDirections {
  private SafeSetupFlowDirections() {
  }

  @NonNull
  public static NavDirections toSetupComplete() {
    return new ActionOnlyNavDirections(R.id.toSetupComplete);
  }

  @NonNull
  public static NavDirections resetWiFi() {
    return new ActionOnlyNavDirections(R.id.resetWiFi);
  }

  @NonNull
  public static ToSetupError toSetupError(@NonNull String errorMessage) {
    return new ToSetupError(errorMessage);
  }

  @NonNull
  public static NavDirections toNameFragmentWithoutBackstack() {
    return new ActionOnlyNavDirections(R.id.toNameFragmentWithoutBackstack);
  }

  @NonNull
  public static NavDirections quitSafeSetup() {
    return new ActionOnlyNavDirections(R.id.quitSafeSetup);
  }

  @NonNull
  public static NavDirections updateFirmware() {
    return new ActionOnlyNavDirections(R.id.updateFirmware);
  }

  public static class ToSetupError implements NavDirections {
    /**
     * Holds the arguments by name. The constructor and the setter both put "errorMessage" and
     * nothing removes it, so getArguments and getErrorMessage find it on every instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToSetupError(@NonNull String errorMessage) {
      // The check runs at runtime because @NonNull is only an annotation. Without it, a null
      // message would be stored and later put into the Bundle.
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorMessage", errorMessage);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToSetupError setErrorMessage(@NonNull String errorMessage) {
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorMessage", errorMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key check keeps the Bundle free of any entry the map never held.
      if (arguments.containsKey("errorMessage")) {
        String errorMessage = (String) arguments.get("errorMessage");
        __result.putString("errorMessage", errorMessage);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getErrorMessage() {
      return (String) arguments.get("errorMessage");
    }

    @Override
    public int getActionId() {
      return R.id.toSetupError;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSetupError that = (ToSetupError) object;
      // Equality needs the same key presence, equal messages (two nulls count as equal) and the
      // same action id.
      if (arguments.containsKey("errorMessage") != that.arguments.containsKey("errorMessage")) {
        return false;
      }
      if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Uses a 31-based hash over the message and then the action id. For example, a message
      // hashing to 5 gives 31*1+5 = 36, and the result is 36*31 plus the action id.
      __result = 31 * __result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ToSetupError(actionId=" + getActionId() + "){"
          + "errorMessage=" + getErrorMessage()
          + "}";
    }
  }
}
