/*
 * Connects a PartitionNotificationFragment to the views of its inflated layout and later releases
 * them. The constructor looks up each required view by id and stores it in the fragment's fields,
 * casting most of them to NotificationCheckItemView. It also attaches two click listeners that
 * call back into the fragment. unbind undoes all of this and can succeed only once per binding.
 */
package com.ralderio.android.app.notification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class PartitionNotificationFragment_ViewBinding implements Unbinder {
  private PartitionNotificationFragment target;

  /**
   * Kept so unbind can remove the click listener from the notification frame; the next field does
   * the same for the save view.
   */
  private View view7f080419;

  private View view7f080512;

  public PartitionNotificationFragment_ViewBinding(final PartitionNotificationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.mSMS = Utils.findRequiredViewAsType(source, R.id.sms, "field 'mSMS'", NotificationCheckItemView.class);
    target.mPush = Utils.findRequiredViewAsType(source, R.id.push, "field 'mPush'", NotificationCheckItemView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", NotificationCheckItemView.class);
    target.mArm = Utils.findRequiredViewAsType(source, R.id.arm, "field 'mArm'", NotificationCheckItemView.class);
    target.mTrouble = Utils.findRequiredViewAsType(source, R.id.trouble, "field 'mTrouble'", NotificationCheckItemView.class);
    target.mOffline = Utils.findRequiredViewAsType(source, R.id.offline, "field 'mOffline'", NotificationCheckItemView.class);
    target.mAlarm = Utils.findRequiredViewAsType(source, R.id.alarm, "field 'mAlarm'", NotificationCheckItemView.class);
    // mCritical is looked up without a cast, so any view type under this id is accepted.
    target.mCritical = Utils.findRequiredView(source, R.id.critical, "field 'mCritical'");
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    // Clicks on the frame view itself go to onClickElsewhere$app_release on the fragment.
    view = Utils.findRequiredView(source, R.id.notification_frame, "method 'onClickElsewhere$app_release'");
    view7f080419 = view;
    // A debouncing listener ignores repeat clicks in quick succession, so a double tap runs the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickElsewhere$app_release();
      }
    });
    // The save view's listener calls onSaveClicked$app_release on the same fragment captured by
    // the listener.
    view = Utils.findRequiredView(source, R.id.save, "method 'onSaveClicked$app_release'");
    view7f080512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveClicked$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    PartitionNotificationFragment target = this.target;
    // A second unbind throws instead of doing nothing. The target is cleared first, so this
    // binding no longer refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSMS = null;
    target.mPush = null;
    target.mEmail = null;
    target.mArm = null;
    target.mTrouble = null;
    target.mOffline = null;
    target.mAlarm = null;
    target.mCritical = null;
    target.mLoading = null;

    // Removing the listeners drops the only references they hold to the fragment. Without this,
    // the views would keep the fragment reachable after unbind.
    view7f080419.setOnClickListener(null);
    view7f080419 = null;
    view7f080512.setOnClickListener(null);
    view7f080512 = null;
  }
}
