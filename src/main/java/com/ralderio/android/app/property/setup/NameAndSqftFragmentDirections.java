/*
 * Returns navigation actions for NameAndSqftFragment: an argument-free action with id toSuccess,
 * and the quit action delegated to PropertySetupFlowDirections.
 */
package com.ralderio.android.app.property.setup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.PropertySetupFlowDirections;
import com.ralderio.android.R;

public class NameAndSqftFragmentDirections {
  private NameAndSqftFragmentDirections() {
  }

  public static NavDirections toSuccess() {
    return new ActionOnlyNavDirections(R.id.toSuccess);
  }

  public static NavDirections quitPropertySetup() {
    return PropertySetupFlowDirections.quitPropertySetup();
  }
}
