/*
 * Connects a UserCodeViewHolder to the three EditText fields in its source view, for number, first
 * name and last name, and later disconnects them. The constructor finds each view by id and type.
 * unbind drops the stored target first, then nulls the fields so the holder stops referencing the
 * views.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class UserCodeViewHolder_ViewBinding implements Unbinder {
  private UserCodeViewHolder target;

  @UiThread
  public UserCodeViewHolder_ViewBinding(UserCodeViewHolder target, View source) {
    this.target = target;

    target.mUserCodeNumber = Utils.findRequiredViewAsType(source, R.id.viewholder_user_code_number, "field 'mUserCodeNumber'", EditText.class);
    target.mUserCodeFirstName = Utils.findRequiredViewAsType(source, R.id.viewholder_user_code_firstname, "field 'mUserCodeFirstName'", EditText.class);
    target.mUserCodeLastName = Utils.findRequiredViewAsType(source, R.id.viewholder_user_code_lastname, "field 'mUserCodeLastName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCodeViewHolder target = this.target;
    // Calling unbind twice throws here instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserCodeNumber = null;
    target.mUserCodeFirstName = null;
    target.mUserCodeLastName = null;
  }
}
