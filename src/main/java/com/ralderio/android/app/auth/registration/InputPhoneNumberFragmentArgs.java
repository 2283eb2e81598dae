/*
 * Typed holder for the single required "phone" navigation argument of InputPhoneNumberFragment.
 * fromBundle checks and reads the value from a Bundle, toBundle writes it back, and Builder
 * creates or copies instances. Values live in a raw HashMap keyed by argument name, and equals,
 * hashCode and toString read it through getPhone.
 */
package com.ralderio.android.app.auth.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InputPhoneNumberFragmentArgs implements NavArgs {
  /**
   * Every creation path in this class either stores a non-null String under "phone" or throws.
   * Instances built here therefore always hold that key.
   */
  private final HashMap arguments = new HashMap();

  private InputPhoneNumberFragmentArgs() {
  }

  private InputPhoneNumberFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries into this instance's own map. Example: build, then setPhone("b"), then
    // build again; the first instance still holds the old phone.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InputPhoneNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InputPhoneNumberFragmentArgs __args = new InputPhoneNumberFragmentArgs();
    // Sets the class loader before any value is read, so parcelled contents are unmarshalled with
    // this app's classes.
    bundle.setClassLoader(InputPhoneNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phone")) {
      String phone;
      phone = bundle.getString("phone");
      // A key that is present but mapped to null is rejected just like a missing key. For example,
      // putString("phone", null) fails here rather than later in getPhone.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @NonNull
  public String getPhone() {
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The key is skipped only if this instance never stored it, and then the returned bundle is
    // empty.
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __outBundle.putString("phone", phone);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InputPhoneNumberFragmentArgs that = (InputPhoneNumberFragmentArgs) object;
    if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
      return false;
    }
    // Null-aware string comparison: two instances with equal phone strings are equal, whichever
    // path built them.
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the phone's hash with multiplier 31. A phone whose hash is h gives
    // 31 + h, and a null phone gives 31, so equal objects get equal hashes.
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InputPhoneNumberFragmentArgs{"
        + "phone=" + getPhone()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so later setPhone calls never change the original instance.
     */
    public Builder(InputPhoneNumberFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @NonNull
    public InputPhoneNumberFragmentArgs build() {
      InputPhoneNumberFragmentArgs result = new InputPhoneNumberFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPhone(@NonNull String phone) {
      // Applies the same non-null rule as fromBundle. It replaces any earlier phone and returns
      // this so calls can be chained.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
      return this;
    }

    @NonNull
    public String getPhone() {
      return (String) arguments.get("phone");
    }
  }
}
