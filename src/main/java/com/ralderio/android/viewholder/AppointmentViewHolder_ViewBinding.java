/*
 * Wires an appointment row's views into the holder's fields when constructed and undoes that in
 * unbind. The constructor looks up four text views and four buttons in source by id, and each
 * button also gets a listener that forwards to the holder. unbind clears the holder's fields first
 * and then the listeners, using the private button references that outlive those fields.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

/**
 * The four action buttons are bound as fields and also send their clicks to onButtonClick, which
 * tells them apart by view id.
 */
public class AppointmentViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private AppointmentViewHolder target;

  /**
   * The binding's own references to the buttons, kept so unbind can still remove their listeners
   * after the holder's fields are nulled.
   */
  private View editView;
  private View payView;
  private View cancelView;
  private View refundView;

  @UiThread
  public AppointmentViewHolder_ViewBinding(final AppointmentViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mBody = Utils.findRequiredViewAsType(source, R.id.body, "field 'mBody'", TextView.class);
    // Looked up as a plain View first so that one reference serves the field, the listener and
    // editView.
    view = Utils.findRequiredView(source, R.id.edit, "field 'mEditButton' and method 'onButtonClick'");
    target.mEditButton = Utils.castView(view, R.id.edit, "field 'mEditButton'", TextView.class);
    editView = view;
    // The debouncing listener ignores clicks that come in quick succession, so one tap can't act
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'mPayButton' and method 'onButtonClick'");
    target.mPayButton = Utils.castView(view, R.id.pay, "field 'mPayButton'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancelButton' and method 'onButtonClick'");
    target.mCancelButton = Utils.castView(view, R.id.cancel, "field 'mCancelButton'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund, "field 'mRefundButton' and method 'onButtonClick'");
    target.mRefundButton = Utils.castView(view, R.id.refund, "field 'mRefundButton'", TextView.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentViewHolder target = this.target;
    // A second unbind throws, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mTime = null;
    target.mStatus = null;
    target.mBody = null;
    target.mEditButton = null;
    target.mPayButton = null;
    target.mCancelButton = null;
    target.mRefundButton = null;

    // Removing the listeners drops the views' hold on the holder, which each anonymous listener
    // captures.
    editView.setOnClickListener(null);
    editView = null;
    payView.setOnClickListener(null);
    payView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    refundView.setOnClickListener(null);
    refundView = null;
  }
}
