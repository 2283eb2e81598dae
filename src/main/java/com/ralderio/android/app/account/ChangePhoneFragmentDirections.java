/*
 * Builds the navigation action from the change-phone screen to phone verification, carrying one
 * required phone string. toVerifyPhone creates a ToVerifyPhone whose arguments map holds the
 * phone. The navigation library reads getActionId and getArguments to perform the move. equals,
 * hashCode and toString treat the action as the pair of its phone and its action ID.
 */
package com.ralderio.android.app.account;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralderio.android.R;

import java.util.HashMap;

public class ChangePhoneFragmentDirections {
  private ChangePhoneFragmentDirections() {
  }

  public static ToVerifyPhone toVerifyPhone(String phone) {
    return new ToVerifyPhone(phone);
  }

  public static class ToVerifyPhone implements NavDirections {
    /**
     * The raw map is keyed by argument name, and only "phone" is ever stored. The null checks on
     * the way in keep that value non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToVerifyPhone(String phone) {
      // Null is rejected here and in setPhone, so getPhone never returns null for an object built
      // through these methods.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
    }

    @SuppressWarnings("unchecked")
    public ChangePhoneFragmentDirections.ToVerifyPhone setPhone(String phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
      return this;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    @Override
    public Bundle getArguments() {
      // Only arguments present in the map are copied. Because the constructor always stores phone,
      // the Bundle always holds a "phone" string.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("phone")) {
        String phone = (String) this.arguments.get("phone");
        __outBundle.putString("phone", phone);
      }
      return __outBundle;
    }

    public String getPhone() {
      return (String) this.arguments.get("phone");
    }

    @Override
    public int getActionId() {
      return R.id.toVerifyPhone;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVerifyPhone that = (ToVerifyPhone) object;
      // Key presence is compared first, so two actions differ if only one of them has phone set,
      // before any values are compared.
      if (this.arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
        return false;
      }
      // This is a null-aware comparison of the two phone values.
      if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // The hash uses a 31 multiplier over the same two fields that equals compares, so equal
      // actions hash alike.
      int result = 1;
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For example, phone "123" renders as ToVerifyPhone(actionId=N){phone=123}, where N is the
      // action's resource ID.
      return "ToVerifyPhone(actionId=" + getActionId() + "){"
          + "phone=" + getPhone()
          + "}";
    }
  }
}
