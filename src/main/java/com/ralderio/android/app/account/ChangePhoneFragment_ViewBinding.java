/*
 * Uses Butter Knife to bind ChangePhoneFragment's views and click handlers from an inflated
 * layout, and undoes that binding in unbind. The constructor looks up three views into the
 * fragment's fields. It then attaches debounced click listeners that call the fragment's back and
 * update methods. The two clickable views are kept in fields so unbind can detach their listeners
 * later. Each binding can be unbound once.
 */
package com.ralderio.android.app.account;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class ChangePhoneFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a second unbind is detected.
   */
  private ChangePhoneFragment target;

  private View view7f0a0101;

  private View view7f0a04b1;

  public ChangePhoneFragment_ViewBinding(final ChangePhoneFragment target, View source) {
    this.target = target;

    // Each findRequired call throws if source lacks the view or the view has the wrong type, so
    // the layout must contain every one of these ids.
    target.mPhoneFrame = Utils.findRequiredViewAsType(source, R.id.phone_frame, "field 'mPhoneFrame'", TextInputLayout.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.change_phone_back, "method 'onBackClicked$app_release'");
    view7f0a0101 = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind clears
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "method 'onUpdateClicked$app_release'");
    view7f0a04b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneFrame = null;
    target.mPhone = null;
    target.mLoading = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // classes.
    view7f0a0101.setOnClickListener(null);
    view7f0a0101 = null;
    view7f0a04b1.setOnClickListener(null);
    view7f0a04b1 = null;
  }
}
