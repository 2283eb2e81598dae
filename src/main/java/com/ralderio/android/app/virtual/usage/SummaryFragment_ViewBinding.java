/*
 * Wires a SummaryFragment to its inflated layout. It looks up four display views and two action
 * views by id and stores them on the fragment. It then attaches click listeners to six views, each
 * calling one fragment handler. Every lookup is required, so a layout missing any of these ids, or
 * holding a view of the wrong type, fails in the constructor. unbind() reverses the wiring once,
 * clearing fragment fields and listeners. A second call throws.
 */
package com.ralderio.android.app.virtual.usage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class SummaryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here is what marks the bindings as already released.
   */
  private SummaryFragment target;

  /**
   * Each of the six view fields is kept so unbind() can detach its click listener. The history,
   * notification, trouble-shooting and family views get no field on the fragment at all.
   */
  private View renameDeviceView;

  private View removeDeviceView;

  private View historyView;

  private View notificationView;

  private View troubleShootingView;

  private View familyMembersOrNeighboursView;

  public SummaryFragment_ViewBinding(final SummaryFragment target, View source) {
    this.target = target;

    View view;
    target.mStatusBG = Utils.findRequiredViewAsType(source, R.id.statusBG, "field 'mStatusBG'", ImageView.class);
    target.mStatusIC = Utils.findRequiredViewAsType(source, R.id.statusIC, "field 'mStatusIC'", ImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renameDevice, "field 'mRenameDevice' and method 'renameDevice$app_release'");
    target.mRenameDevice = view;
    renameDeviceView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap normally runs
    // the rename handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.renameDevice$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.removeDevice, "field 'mRemoveDevice' and method 'removeDevice$app_release'");
    target.mRemoveDevice = view;
    removeDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeDevice$app_release();
      }
    });
    // The history view is bound for its click only; unlike rename and remove, nothing is stored on
    // the fragment for it.
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory$app_release'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toHistory$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification, "method 'toNotification$app_release'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toNotification$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.troubleShooting, "method 'troubleShoot$app_release'");
    troubleShootingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.troubleShoot$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.familyMembersOrNeighbours, "method 'familyMembersOrNeighbours$app_release'");
    familyMembersOrNeighboursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.familyMembersOrNeighbours$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so it can be nulled before teardown begins. Any later
    // call to unbind() then hits the exception.
    SummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBG = null;
    target.mStatusIC = null;
    target.mStatus = null;
    target.mName = null;
    target.mRenameDevice = null;
    target.mRemoveDevice = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that point back at the fragment.
    renameDeviceView.setOnClickListener(null);
    renameDeviceView = null;
    removeDeviceView.setOnClickListener(null);
    removeDeviceView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    troubleShootingView.setOnClickListener(null);
    troubleShootingView = null;
    familyMembersOrNeighboursView.setOnClickListener(null);
    familyMembersOrNeighboursView = null;
  }
}
