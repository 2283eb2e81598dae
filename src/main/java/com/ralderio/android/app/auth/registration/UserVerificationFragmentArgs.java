/*
 * Carries the single required phone argument to the user verification screen in a map and converts
 * it to and from a Bundle. fromBundle and the Builder reject a missing or null phone, so instances
 * they produce hold a non-null string. The accessors, the conversion back and equality all read
 * that map.
 */
package com.ralderio.android.app.auth.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the required "phone" argument of UserVerificationFragment.
 */
public class UserVerificationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "phone" is the only key ever put into it.
   */
  private final HashMap arguments = new HashMap();

  private UserVerificationFragmentArgs() {
  }

  /**
   * Copies the map, so a Builder changed after build does not alter arguments it already built.
   */
  private UserVerificationFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserVerificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserVerificationFragmentArgs __result = new UserVerificationFragmentArgs();
    // The class loader is set before any read so the bundle unparcels with this app's classes.
    bundle.setClassLoader(UserVerificationFragmentArgs.class.getClassLoader());
    // Example: a bundle with phone "555-0100" yields args whose getPhone returns "555-0100". A
    // bundle without the key, or with a null value, throws IllegalArgumentException.
    if (bundle.containsKey("phone")) {
      String phone;
      phone = bundle.getString("phone");
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhone() {
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances from fromBundle or the Builder always hold the key; the check keeps an empty map
    // from writing a null entry.
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.putString("phone", phone);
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
    UserVerificationFragmentArgs that = (UserVerificationFragmentArgs) object;
    // Two args are equal when both lack phone, or when both hold it with equal strings.
    if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
      return false;
    }
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in phone with the usual 31 multiplier, which agrees with equals
    // because that also compares only phone.
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserVerificationFragmentArgs{"
        + "phone=" + getPhone()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setPhone on this builder leaves the original unchanged.
     */
    public Builder(UserVerificationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @NonNull
    public UserVerificationFragmentArgs build() {
      UserVerificationFragmentArgs result = new UserVerificationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPhone(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhone() {
      return (String) arguments.get("phone");
    }
  }
}
