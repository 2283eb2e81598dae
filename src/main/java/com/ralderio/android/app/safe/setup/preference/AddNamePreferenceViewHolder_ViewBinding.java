/*
 * Binds a view holder's label TextView, its TextInputLayout and the EditText within it to the
 * holder's fields, and unbind clears them. Unlike the final fragment bindings, this class is open,
 * and @CallSuper requires any subclass that overrides unbind to call this version.
 */
package com.ralderio.android.app.safe.setup.preference;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralderio.android.R;

public class AddNamePreferenceViewHolder_ViewBinding implements Unbinder {
  private AddNamePreferenceViewHolder target;

  @UiThread
  public AddNamePreferenceViewHolder_ViewBinding(AddNamePreferenceViewHolder target, View source) {
    this.target = target;

    // Lookups run in this order; a missing id or a wrong view type throws and leaves the later
    // fields unassigned.
    target.mAddNameText = Utils.findRequiredViewAsType(source, R.id.add_preference_text, "field 'mAddNameText'", TextView.class);
    target.mAddNameInputLayout = Utils.findRequiredViewAsType(source, R.id.add_preference_input_layout, "field 'mAddNameInputLayout'", TextInputLayout.class);
    target.mAddNameInput = Utils.findRequiredViewAsType(source, R.id.add_preference_input, "field 'mAddNameInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNamePreferenceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind reaches the null check above and throws, so the fields are cleared only
    // once.
    this.target = null;

    target.mAddNameText = null;
    target.mAddNameInputLayout = null;
    target.mAddNameInput = null;
  }
}
