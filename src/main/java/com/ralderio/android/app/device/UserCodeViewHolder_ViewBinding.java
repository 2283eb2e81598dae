/*
 * Binds a user-code card's views to a UserCodeViewHolder. The constructor fills eleven fields on
 * the holder and gives four views (edit, delete, save and cancel) debounced click listeners that
 * call the holder's handlers. mEdit and mDelete are both fields and click targets, so each of
 * those views is found once and then cast. Save and cancel have listeners only. The four clicked
 * views are kept here so unbind can remove their listeners after nulling the holder's fields.
 */
package com.ralderio.android.app.device;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class UserCodeViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the binding as cleared.
   */
  private UserCodeViewHolder target;

  private View editView;

  private View deleteView;

  private View saveView;

  private View cancelView;

  @UiThread
  public UserCodeViewHolder_ViewBinding(final UserCodeViewHolder target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.user_code_card_name, "field 'mName'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.user_code_card_code, "field 'mCode'", TextView.class);
    // The untyped lookup is used because the same view also needs a listener. castView then checks
    // it is a TextView and throws IllegalStateException if it is not.
    view = Utils.findRequiredView(source, R.id.user_code_card_edit, "field 'mEdit' and method 'onEditClick$app_release'");
    target.mEdit = Utils.castView(view, R.id.user_code_card_edit, "field 'mEdit'", TextView.class);
    editView = view;
    // The debounced listener lets one click through and ignores more until it is re-enabled on the
    // next main-thread pass, so a double tap enters edit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick$app_release();
      }
    });
    // Same pattern as mEdit, but the view must be an ImageView.
    view = Utils.findRequiredView(source, R.id.user_code_card_delete, "field 'mDelete' and method 'onDeleteClick$app_release'");
    target.mDelete = Utils.castView(view, R.id.user_code_card_delete, "field 'mDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick$app_release();
      }
    });
    target.mCircleCode = Utils.findRequiredViewAsType(source, R.id.user_code_card_circle_text, "field 'mCircleCode'", TextView.class);
    // These EditTexts are required views too; a layout without them makes construction throw.
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.user_code_card_first_name, "field 'mFirstName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.user_code_card_last_name, "field 'mLastName'", EditText.class);
    target.mCodeInput = Utils.findRequiredViewAsType(source, R.id.user_code_card_code_input, "field 'mCodeInput'", EditText.class);
    // ConstraintLayout Groups set the visibility of every view they reference, so the holder can
    // switch between the existing, create and detail layouts through these three fields.
    target.mExistingGroup = Utils.findRequiredViewAsType(source, R.id.user_code_card_existing_header_group, "field 'mExistingGroup'", Group.class);
    target.mCreateGroup = Utils.findRequiredViewAsType(source, R.id.user_code_card_new_group, "field 'mCreateGroup'", Group.class);
    target.mDetailGroup = Utils.findRequiredViewAsType(source, R.id.user_code_card_detail_group, "field 'mDetailGroup'", Group.class);
    // Save has no field on the holder; this binding keeps the view only to detach its listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.user_code_card_save, "method 'onSaveClick$app_release'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_code_card_cancel, "method 'onCancelClick$app_release'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCodeViewHolder target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mCode = null;
    target.mEdit = null;
    target.mDelete = null;
    target.mCircleCode = null;
    target.mFirstName = null;
    target.mLastName = null;
    target.mCodeInput = null;
    target.mExistingGroup = null;
    target.mCreateGroup = null;
    target.mDetailGroup = null;

    // Detaching the listeners releases the anonymous listeners, each of which holds the holder.
    editView.setOnClickListener(null);
    editView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
