/*
 * Connects SelectDateTimeDialogFragment's fields and click handlers to views in an inflated
 * layout. The constructor looks up each view by id and fails with a message naming the field if a
 * view is missing or of the wrong type. It also wires the cancel and ok buttons to onCancel and
 * onProceed. unbind reverses all of this and may run only once.
 */
package com.ralderio.android.app;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class SelectDateTimeDialogFragment_ViewBinding implements Unbinder {
  private SelectDateTimeDialogFragment target;

  /**
   * Keeps the cancel button so unbind can remove its listener.
   */
  private View view7f0800fa;

  /**
   * Keeps the ok button for the same reason.
   */
  private View view7f08042a;

  public SelectDateTimeDialogFragment_ViewBinding(SelectDateTimeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'mDatePicker'", DatePicker.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'mTimePicker'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onCancel'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", Button.class);
    view7f0800fa = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'mOk' and method 'onProceed'");
    target.mOk = Utils.castView(view, R.id.ok, "field 'mOk'", Button.class);
    view7f08042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceed();
      }
    });
  }

  @Override
  public void unbind() {
    SelectDateTimeDialogFragment target = this.target;
    // A second unbind throws rather than doing nothing, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDatePicker = null;
    target.mTimePicker = null;
    target.mCancel = null;
    target.mOk = null;

    view7f0800fa.setOnClickListener(null);
    view7f0800fa = null;
    view7f08042a.setOnClickListener(null);
    view7f08042a = null;
  }
}
