/*
 * Offers a navigation action to R.id.toSent with no arguments; the class cannot be instantiated.
 */
package com.ralderio.android.app.friend;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;

public class RecipientFragmentDirections {
  private RecipientFragmentDirections() {
  }

  public static NavDirections toSent() {
    return new ActionOnlyNavDirections(R.id.toSent);
  }
}
