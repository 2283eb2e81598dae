/*
 * Extends the user code row bindings with a delete button. The base constructor binds its views
 * first, then this class adds its own lookup and listener; unbind clears this class's part before
 * calling the base unbind, which clears the rest.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

/**
 * Adds the delete button, bound as a field and to onDeleteUserCodeClicked, on top of the
 * UserCodeViewHolder bindings.
 */
public class UserCodeInfoViewHolder_ViewBinding extends UserCodeViewHolder_ViewBinding {
  /**
   * Shadows the base class's private target with the same object; each class nulls its own.
   */
  private UserCodeInfoViewHolder target;

  private View deleteView;

  @UiThread
  public UserCodeInfoViewHolder_ViewBinding(final UserCodeInfoViewHolder target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_code_delete, "field 'mDelete' and method 'onDeleteUserCodeClicked'");
    target.mDelete = view;
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onDeleteUserCodeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserCodeInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDelete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;

    super.unbind();
  }
}
