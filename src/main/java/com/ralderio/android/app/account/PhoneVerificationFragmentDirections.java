/*
 * Returns NavDirections for the phoneVerified action. The action takes no arguments, so
 * ActionOnlyNavDirections wraps only its id.
 */
package com.ralderio.android.app.account;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;

public class PhoneVerificationFragmentDirections {
  private PhoneVerificationFragmentDirections() {
  }

  @NonNull
  public static NavDirections phoneVerified() {
    return new ActionOnlyNavDirections(R.id.phoneVerified);
  }
}
