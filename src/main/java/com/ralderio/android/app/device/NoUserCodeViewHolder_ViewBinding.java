/*
 * Butter Knife binding for NoUserCodeViewHolder. It looks up the hint TextView in the item view,
 * assigns it to mAddUserCodeHint, and sets that field back to null on unbind.
 */
package com.ralderio.android.app.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NoUserCodeViewHolder_ViewBinding implements Unbinder {
  private NoUserCodeViewHolder target;

  public NoUserCodeViewHolder_ViewBinding(NoUserCodeViewHolder target, View source) {
    this.target = target;

    // Throws if device_no_user_codes_text2 is missing from the item view or is not a TextView.
    target.mAddUserCodeHint = Utils.findRequiredViewAsType(source, R.id.device_no_user_codes_text2, "field 'mAddUserCodeHint'", TextView.class);
  }

  @Override
  public void unbind() {
    NoUserCodeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddUserCodeHint = null;
  }
}
