/*
 * Connects a SummaryFragment to its inflated layout. The constructor looks up each required view
 * by ID, stores eight of them in the fragment's fields and attaches debouncing click listeners to
 * eight clickable views, each calling one fragment method. Three views (sound and message, rename,
 * remove) are both a field and a click target. Weekly test, history, reset Wi-Fi, notification and
 * family members or neighbours are click targets only and are kept solely in this binding. unbind
 * may run only once; it nulls the fragment fields and removes every listener so the layout stops
 * referencing the fragment.
 */
package com.ralderio.android.app.panic.usage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class SummaryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private SummaryFragment target;

  /**
   * The view fields hold the clickable views so unbind can detach their listeners; five of them
   * have no matching field in the fragment.
   */
  private View view7f080592;

  private View view7f0804e8;

  private View view7f0804e6;

  private View view7f0806f4;

  private View view7f080289;

  private View view7f0804ec;

  private View view7f080414;

  private View view7f080238;

  public SummaryFragment_ViewBinding(final SummaryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // type, so a layout change shows up at bind time rather than as a later null.
    target.mStatusBG = Utils.findRequiredViewAsType(source, R.id.statusBG, "field 'mStatusBG'", ImageView.class);
    target.mStatusIC = Utils.findRequiredViewAsType(source, R.id.statusIC, "field 'mStatusIC'", ImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // The description names both the field and the method, so a missing view reports every member
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.soundAndMessage, "field 'mSoundAndMessage' and method 'toSoundAndMessage$app_release'");
    // Stored as a plain View, so no type check is made for this field.
    target.mSoundAndMessage = view;
    view7f080592 = view;
    // Each listener captures the final target, so clicks reach the fragment until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSoundAndMessage$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.renameDevice, "field 'mRenameDevice' and method 'toRename$app_release'");
    target.mRenameDevice = view;
    view7f0804e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRename$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.removeDevice, "field 'mRemoveDevice' and method 'removeDevice$app_release'");
    target.mRemoveDevice = view;
    view7f0804e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeDevice$app_release();
      }
    });
    target.mLastTest = Utils.findRequiredViewAsType(source, R.id.lastTest, "field 'mLastTest'", TextView.class);
    // From here on the views are click targets only; the fragment receives no reference to them.
    view = Utils.findRequiredView(source, R.id.weeklyTest, "method 'toWeeklyTest$app_release'");
    view7f0806f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWeeklyTest$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory$app_release'");
    view7f080289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHistory$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.resetWiFi, "method 'toResetWiFi$app_release'");
    view7f0804ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toResetWiFi$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification, "method 'toNotification$app_release'");
    view7f080414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNotification$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.familyMembersOrNeighbours, "method 'familyMembersOrNeighbours$app_release'");
    view7f080238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.familyMembersOrNeighbours$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    SummaryFragment target = this.target;
    // Calling unbind twice throws, as the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight fragment fields are cleared; the click-only views were never assigned to the
    // fragment.
    target.mStatusBG = null;
    target.mStatusIC = null;
    target.mStatus = null;
    target.mName = null;
    target.mSoundAndMessage = null;
    target.mRenameDevice = null;
    target.mRemoveDevice = null;
    target.mLastTest = null;

    // Listeners are removed through the views stored in this binding, so a view that outlives the
    // fragment no longer calls into it.
    view7f080592.setOnClickListener(null);
    view7f080592 = null;
    view7f0804e8.setOnClickListener(null);
    view7f0804e8 = null;
    view7f0804e6.setOnClickListener(null);
    view7f0804e6 = null;
    view7f0806f4.setOnClickListener(null);
    view7f0806f4 = null;
    view7f080289.setOnClickListener(null);
    view7f080289 = null;
    view7f0804ec.setOnClickListener(null);
    view7f0804ec = null;
    view7f080414.setOnClickListener(null);
    view7f080414 = null;
    view7f080238.setOnClickListener(null);
    view7f080238 = null;
  }
}
