/*
 * Holds the navigation arguments of the phone verification screen: one required, non-null String
 * stored in a map under the key "phone". fromBundle reads and checks the value from a Bundle, and
 * toBundle writes it back. The Builder sets the value or copies it from existing args before
 * build. equals and hashCode compare whether the phone is present and what it is, so two instances
 * holding the same number are equal.
 */
package com.ralderio.android.app.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PhoneVerificationFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; every instance made by fromBundle or a Builder holds
   * "phone".
   */
  private final HashMap arguments = new HashMap();

  private PhoneVerificationFragmentArgs() {
  }

  private PhoneVerificationFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhoneVerificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PhoneVerificationFragmentArgs __result = new PhoneVerificationFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel its values with this
    // class's loader.
    bundle.setClassLoader(PhoneVerificationFragmentArgs.class.getClassLoader());
    // Two cases throw IllegalArgumentException: the key is absent, or it is present but null. For
    // example, a Bundle mapping "phone" to null passes containsKey but fails the null check.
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
    // The key is always present for instances built here, so the output Bundle always carries
    // "phone".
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
    PhoneVerificationFragmentArgs that = (PhoneVerificationFragmentArgs) object;
    // Key presence is compared before the value, so an entry mapped to null still differs from a
    // missing key.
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
    // Uses the usual 31-based hash over the single field; a null phone adds 0, which gives 31*1+0
    // = 31.
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhoneVerificationFragmentArgs{"
        + "phone=" + getPhone()
        + "}";
  }

  /**
   * A mutable builder. build copies the map into a new args object, so setPhone calls made after
   * build do not change args already built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing args object so it can be edited; original must not be
     * null.
     */
    public Builder(PhoneVerificationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @NonNull
    public PhoneVerificationFragmentArgs build() {
      PhoneVerificationFragmentArgs result = new PhoneVerificationFragmentArgs(arguments);
      return result;
    }

    @NonNull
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
