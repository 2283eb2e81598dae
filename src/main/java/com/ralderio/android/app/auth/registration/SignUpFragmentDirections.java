/*
 * Builds the navigation actions that leave the sign-up screen. The one local action carries a
 * phone argument in a map and turns it into a bundle when navigation asks for it. Every other
 * method returns the matching global action unchanged, so the sign-up screen and the rest of the
 * login flow share the same destinations. The class has only static members and a private
 * constructor.
 */
package com.ralderio.android.app.auth.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.LoginFlowDirections;
import com.ralderio.android.R;

import java.util.HashMap;

/**
 * Actions out of the sign-up screen; the global ones delegate to LoginFlowDirections.
 */
public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  @NonNull
  public static ActionSignUpFragmentToInputPhoneNumber actionSignUpFragmentToInputPhoneNumber(@NonNull String phone) {
    return new ActionSignUpFragmentToInputPhoneNumber(phone);
  }

  @NonNull
  public static NavDirections toLogin() {
    return LoginFlowDirections.toLogin();
  }

  @NonNull
  public static NavDirections toMainActivity() {
    return LoginFlowDirections.toMainActivity();
  }

  @NonNull
  public static LoginFlowDirections.ToPhoneNumber toPhoneNumber(@NonNull String phone) {
    return LoginFlowDirections.toPhoneNumber(phone);
  }

  @NonNull
  public static LoginFlowDirections.ToUserVerification toUserVerification(@NonNull String phone) {
    return LoginFlowDirections.toUserVerification(phone);
  }

  @NonNull
  public static NavDirections toRegistrationComplete() {
    return LoginFlowDirections.toRegistrationComplete();
  }

  public static class ActionSignUpFragmentToInputPhoneNumber implements NavDirections {
    /**
     * Raw map from argument name to value; the phone key is always present, because both the
     * constructor and setPhone reject null before storing.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSignUpFragmentToInputPhoneNumber(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSignUpFragmentToInputPhoneNumber setPhone(@NonNull String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key check keeps an absent argument out of the bundle rather than storing null; here
      // the key is always present.
      if (arguments.containsKey("phone")) {
        String phone = (String) arguments.get("phone");
        __result.putString("phone", phone);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation looks up the destination by this id and passes it the bundle from getArguments.
      return R.id.action_signUpFragment_to_inputPhoneNumber;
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
      ActionSignUpFragmentToInputPhoneNumber that = (ActionSignUpFragmentToInputPhoneNumber) object;
      // Two actions are equal when they hold the same phone and the same action id; the presence
      // check comes first so that an unset key and a null value are not confused.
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
      // Uses the same fields as equals, so equal actions hash alike.
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignUpFragmentToInputPhoneNumber(actionId=" + getActionId() + "){"
          + "phone=" + getPhone()
          + "}";
    }
  }
}
