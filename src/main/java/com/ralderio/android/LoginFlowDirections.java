/*
 * Builds the navigation requests of the login graph. toLogin, toMainActivity and
 * toRegistrationComplete take no arguments and wrap only an action id. toPhoneNumber and
 * toUserVerification both carry a "phone" String, but they are separate classes with separate
 * action ids. Each of those two keeps the phone in a map, copies it into a Bundle in getArguments,
 * and compares it in equals and hashCode.
 */
package com.ralderio.android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Global actions of the login flow.
 */
public class LoginFlowDirections {
  /**
   * The constructor is private because the class only holds static factories.
   */
  private LoginFlowDirections() {
  }

  @NonNull
  public static NavDirections toLogin() {
    return new ActionOnlyNavDirections(R.id.toLogin);
  }

  @NonNull
  public static NavDirections toMainActivity() {
    return new ActionOnlyNavDirections(R.id.toMainActivity);
  }

  /**
   * The phone is handed to the private constructor, where it is checked for null.
   */
  @NonNull
  public static ToPhoneNumber toPhoneNumber(@NonNull String phone) {
    return new ToPhoneNumber(phone);
  }

  @NonNull
  public static ToUserVerification toUserVerification(@NonNull String phone) {
    return new ToUserVerification(phone);
  }

  @NonNull
  public static NavDirections toRegistrationComplete() {
    return new ActionOnlyNavDirections(R.id.toRegistrationComplete);
  }

  public static class ToPhoneNumber implements NavDirections {
    /**
     * The map is keyed by argument name. The constructor always sets "phone", so the key is
     * present in every instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPhoneNumber(@NonNull String phone) {
      // Java callers can ignore @NonNull, so a null phone is rejected here at runtime.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToPhoneNumber setPhone(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      // This replaces the stored phone on this same object and returns it, so calls can be
      // chained.
      this.arguments.put("phone", phone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each call builds a fresh Bundle from the map, so changing it does not alter this request.
      if (arguments.containsKey("phone")) {
        String phone = (String) arguments.get("phone");
        __result.putString("phone", phone);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This action id is what separates this request from ToUserVerification, which carries the
      // same argument.
      return R.id.toPhoneNumber;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhone() {
      return (String) arguments.get("phone");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPhoneNumber that = (ToPhoneNumber) object;
      // Key presence is compared first, then the phone values with a null-aware check, then the
      // action id.
      if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
        return false;
      }
      if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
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
      // For a phone whose hashCode is h and action id a, the hash is 31 * (31 + h) + a.
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPhoneNumber(actionId=" + getActionId() + "){"
          + "phone=" + getPhone()
          + "}";
    }
  }

  public static class ToUserVerification implements NavDirections {
    /**
     * This holds the same single "phone" argument as ToPhoneNumber, in a map of its own.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToUserVerification(@NonNull String phone) {
      // A null phone is rejected at runtime, in the same way as in ToPhoneNumber.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToUserVerification setPhone(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      // The phone is replaced in place and this object is returned.
      this.arguments.put("phone", phone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, so the Bundle always carries the phone as a String.
      if (arguments.containsKey("phone")) {
        String phone = (String) arguments.get("phone");
        __result.putString("phone", phone);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This is the action id that getArguments' Bundle travels with to the navigator.
      return R.id.toUserVerification;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhone() {
      return (String) arguments.get("phone");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The getClass check keeps a ToUserVerification from ever equalling a ToPhoneNumber, even
      // when both carry the same phone.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUserVerification that = (ToUserVerification) object;
      if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
        return false;
      }
      if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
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
      // The hash is computed in the same way as in ToPhoneNumber. Equal phones still usually hash
      // apart, because the action ids differ.
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToUserVerification(actionId=" + getActionId() + "){"
          + "phone=" + getPhone()
          + "}";
    }
  }
}
