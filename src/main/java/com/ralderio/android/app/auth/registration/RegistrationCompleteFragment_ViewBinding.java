/*
 * Binds RegistrationCompleteFragment's icon field and sends clicks on the continue view to
 * onContinueClick$app_release. unbind undoes both and may run only once per binding.
 */
package com.ralderio.android.app.auth.registration;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class RegistrationCompleteFragment_ViewBinding implements Unbinder {
  private RegistrationCompleteFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view7f0804e3;

  @UiThread
  public RegistrationCompleteFragment_ViewBinding(final RegistrationCompleteFragment target,
      View source) {
    this.target = target;

    // Throws, using the quoted field description, if the id is missing or the view is not an
    // ImageView.
    target.mRegistrationCompleteIcon = Utils.findRequiredViewAsType(source, R.id.registration_complete_icon, "field 'mRegistrationCompleteIcon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.registration_complete_continue, "method 'onContinueClick$app_release'");
    view7f0804e3 = view;
    // The debouncing listener drops a quick repeat tap, so continuing runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationCompleteFragment target = this.target;
    // Without this check, a second unbind would dereference the already-cleared target and fail
    // with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegistrationCompleteIcon = null;

    view7f0804e3.setOnClickListener(null);
    view7f0804e3 = null;
  }
}
