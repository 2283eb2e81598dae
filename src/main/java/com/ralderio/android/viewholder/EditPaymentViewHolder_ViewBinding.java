/*
 * Assigns the method text view of an EditPaymentViewHolder from the source view, checking its
 * type, and nulls it on unbind.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class EditPaymentViewHolder_ViewBinding implements Unbinder {
  private EditPaymentViewHolder target;

  @UiThread
  public EditPaymentViewHolder_ViewBinding(EditPaymentViewHolder target, View source) {
    this.target = target;

    target.mMethod = Utils.findRequiredViewAsType(source, R.id.method, "field 'mMethod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPaymentViewHolder target = this.target;
    // Nulling target before the views are cleared makes any second unbind hit this check and
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMethod = null;
  }
}
