/*
 * Carries the one required string argument, errorMessage, for the setup error screen, kept in a
 * map keyed by argument name. fromBundle reads and checks it from a navigation Bundle, toBundle
 * writes it back, and Builder creates new instances starting from either a message or an existing
 * instance. fromBundle, the Builder constructor and setErrorMessage each reject a missing or null
 * message.
 */
package com.ralderio.android.app.safe.setup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SetupErrorFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  private final HashMap arguments = new HashMap();

  private SetupErrorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SetupErrorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SetupErrorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SetupErrorFragmentArgs __result = new SetupErrorFragmentArgs();
    // The class loader is set before any read so that values needing class resolution can be
    // unmarshalled with this app's classes.
    bundle.setClassLoader(SetupErrorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("errorMessage")) {
      String errorMessage;
      errorMessage = bundle.getString("errorMessage");
      // A key that is present but holds null is rejected like a missing key, e.g. a bundle filled
      // with putString("errorMessage", null) throws here.
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("errorMessage", errorMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getErrorMessage() {
    return (String) arguments.get("errorMessage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only if present, and instances from fromBundle or Builder always have it.
    if (arguments.containsKey("errorMessage")) {
      String errorMessage = (String) arguments.get("errorMessage");
      __result.putString("errorMessage", errorMessage);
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
    SetupErrorFragmentArgs that = (SetupErrorFragmentArgs) object;
    if (arguments.containsKey("errorMessage") != that.arguments.containsKey("errorMessage")) {
      return false;
    }
    // Null-safe comparison of the messages, so two instances both holding "Timeout" are equal.
    if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash over the single field: 31 plus the message's hash, or just 31 when the message is null.
    result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SetupErrorFragmentArgs{"
        + "errorMessage=" + getErrorMessage()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so later setter calls on this builder leave original unchanged.
     */
    public Builder(SetupErrorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String errorMessage) {
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorMessage", errorMessage);
    }

    @NonNull
    public SetupErrorFragmentArgs build() {
      // The private constructor copies the builder's map, so a later setErrorMessage on this
      // builder does not alter instances already built.
      SetupErrorFragmentArgs result = new SetupErrorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setErrorMessage(@NonNull String errorMessage) {
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorMessage", errorMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getErrorMessage() {
      return (String) arguments.get("errorMessage");
    }
  }
}
