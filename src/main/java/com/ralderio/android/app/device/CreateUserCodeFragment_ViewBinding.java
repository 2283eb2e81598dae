/*
 * Wires CreateUserCodeFragment's bound fields and its save and close click handlers to views found
 * in the inflated layout, and undoes that wiring on unbind. The constructor runs from
 * ButterKnife.bind in the fragment's onCreateView, and unbind is called from its onDestroyView.
 */
package com.ralderio.android.app.device;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.ClickToSelectEditText;

public class CreateUserCodeFragment_ViewBinding implements Unbinder {
  private CreateUserCodeFragment target;

  /**
   * Save button view, kept so unbind can detach its listener.
   */
  private View view2131624483;

  /**
   * Close button view, kept for the same reason.
   */
  private View view2131624482;

  @UiThread
  public CreateUserCodeFragment_ViewBinding(final CreateUserCodeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has the wrong type.
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.create_user_code_firstname, "field 'mFirstName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.create_user_code_lastname, "field 'mLastName'", EditText.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.create_user_code_number, "field 'mNumber'", ClickToSelectEditText.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.create_user_code_progress, "field 'mProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.create_user_code_save, "method 'onCreateUserCode'");
    view2131624483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateUserCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_user_code_close, "method 'onClose'");
    view2131624482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind fail with IllegalStateException rather than touch
    // cleared fields.
    CreateUserCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstName = null;
    target.mLastName = null;
    target.mNumber = null;
    target.mProgress = null;

    // Detaching the listeners stops a late click from calling into a fragment whose view is gone.
    view2131624483.setOnClickListener(null);
    view2131624483 = null;
    view2131624482.setOnClickListener(null);
    view2131624482 = null;
  }
}
