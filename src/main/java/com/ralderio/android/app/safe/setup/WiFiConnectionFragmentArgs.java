/*
 * Converts the single required "serial" string argument between an Android Bundle and a typed
 * object for AndroidX Navigation. fromBundle reads and checks a bundle, toBundle writes the value
 * back under the same key, and Builder either creates an instance from a serial or copies an
 * existing one so the serial can be replaced. Every public path that stores a serial rejects null,
 * so instances from fromBundle and Builder carry a non-null serial, and equals and hashCode depend
 * only on that value.
 */
package com.ralderio.android.app.safe.setup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WiFiConnectionFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; "serial" is the only key this class reads or writes, and
   * getSerial casts its value back to String.
   */
  private final HashMap arguments = new HashMap();

  private WiFiConnectionFragmentArgs() {
  }

  private WiFiConnectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WiFiConnectionFragmentArgs fromBundle(Bundle bundle) {
    WiFiConnectionFragmentArgs __result = new WiFiConnectionFragmentArgs();
    bundle.setClassLoader(WiFiConnectionFragmentArgs.class.getClassLoader());
    // An absent key and a key mapped to null both end in IllegalArgumentException, because the
    // argument has no default; for example, a bundle holding only an "ssid" entry fails here.
    if (bundle.containsKey("serial")) {
      String serial;
      serial = bundle.getString("serial");
      if (serial == null) {
        throw new IllegalArgumentException("Argument \"serial\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serial", serial);
    } else {
      throw new IllegalArgumentException("Required argument \"serial\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getSerial() {
    return (String) arguments.get("serial");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so toBundle on an instance from fromBundle gives a
    // bundle that fromBundle accepts again.
    if (arguments.containsKey("serial")) {
      String serial = (String) arguments.get("serial");
      __result.putString("serial", serial);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WiFiConnectionFragmentArgs that = (WiFiConnectionFragmentArgs) object;
    if (arguments.containsKey("serial") != that.arguments.containsKey("serial")) {
      return false;
    }
    if (getSerial() != null ? !getSerial().equals(that.getSerial()) : that.getSerial() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSerial() != null ? getSerial().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WiFiConnectionFragmentArgs{"
        + "serial=" + getSerial()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WiFiConnectionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String serial) {
      if (serial == null) {
        throw new IllegalArgumentException("Argument \"serial\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial", serial);
    }

    public WiFiConnectionFragmentArgs build() {
      // The private constructor copies this map, so later setSerial calls on the builder do not
      // alter instances already built.
      WiFiConnectionFragmentArgs result = new WiFiConnectionFragmentArgs(arguments);
      return result;
    }

    public WiFiConnectionFragmentArgs.Builder setSerial(String serial) {
      if (serial == null) {
        throw new IllegalArgumentException("Argument \"serial\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serial", serial);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getSerial() {
      return (String) arguments.get("serial");
    }
  }
}
