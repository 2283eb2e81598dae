/*
 * Adds the create-mode bindings on top of UserCodeViewHolder_ViewBinding. The superclass
 * constructor binds the inherited fields first, then this one binds the create group, the create
 * text and the confirm button, whose debounced click calls onConfirmCreate.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class CreateUserCodeViewHolder_ViewBinding extends UserCodeViewHolder_ViewBinding {
  /**
   * Typed as the subclass so the create-mode fields can be assigned and cleared here.
   */
  private CreateUserCodeViewHolder target;

  private View confirmCreateView;

  @UiThread
  public CreateUserCodeViewHolder_ViewBinding(final CreateUserCodeViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.mCreateUserCodeGroup = Utils.findRequiredViewAsType(source, R.id.user_code_create_group, "field 'mCreateUserCodeGroup'", Group.class);
    target.mCreateUserCodeText = Utils.findRequiredViewAsType(source, R.id.user_code_create_text, "field 'mCreateUserCodeText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.user_code_create_confirm, "method 'onConfirmCreate'");
    confirmCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmCreate();
      }
    });
  }

  @Override
  public void unbind() {
    CreateUserCodeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreateUserCodeGroup = null;
    target.mCreateUserCodeText = null;

    confirmCreateView.setOnClickListener(null);
    confirmCreateView = null;

    // The subclass fields and listener are cleared before super.unbind handles the inherited
    // fields; a repeated unbind throws at the null check above before reaching this call.
    super.unbind();
  }
}
