/*
 * Returns navigation actions for IntroFragment: an argument-free forward action with id toAddress,
 * and the quit action delegated to PropertySetupFlowDirections.
 */
package com.ralderio.android.app.property.setup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PropertySetupFlowDirections;
import com.ralderio.android.R;

public class IntroFragmentDirections {
  private IntroFragmentDirections() {
  }

  public static NavDirections toAddress() {
    return new ActionOnlyNavDirections(R.id.toAddress);
  }

  public static NavDirections quitPropertySetup() {
    return PropertySetupFlowDirections.quitPropertySetup();
  }
}
