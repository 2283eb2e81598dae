/*
 * Binds a SummaryFragment's view fields and click handlers to the views found under a given root
 * view, and undoes that binding on request. The constructor looks up each required view by
 * resource id through Butterknife's Utils and writes the typed views into the fragment's fields.
 * For each clickable view it installs a DebouncingOnClickListener that forwards to a fragment
 * method, and it keeps that view in a field of this binding. unbind clears the fragment's fields
 * and detaches every listener, and it may succeed only once: a second call throws because target
 * is already null.
 */
package com.ralderio.android.app.safe.usage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class SummaryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SummaryFragment target;

  /**
   * The View fields declared here are read only by unbind, which uses them to remove the click
   * listener each one holds.
   */
  private View renameDeviceView;

  private View removeDeviceView;

  private View armAwayButton;

  private View armStayButton;

  private View disarmButton;

  private View zonesView;

  private View historiesView;

  private View userIdView;

  private View notificationView;

  private View resetWiFiView;

  private View familyMembersOrNeighboursView;

  public SummaryFragment_ViewBinding(final SummaryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mStatusBG = Utils.findRequiredViewAsType(source, R.id.statusBG, "field 'mStatusBG'", ImageView.class);
    target.mStatusIC = Utils.findRequiredViewAsType(source, R.id.statusIC, "field 'mStatusIC'", ImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mGeneralTrouble = Utils.findRequiredViewAsType(source, R.id.generalTrouble, "field 'mGeneralTrouble'", ViewGroup.class);
    target.mArmAwayLoading = Utils.findRequiredViewAsType(source, R.id.armAwayLoading, "field 'mArmAwayLoading'", LoadingView.class);
    target.mArmStayLoading = Utils.findRequiredViewAsType(source, R.id.armStayLoading, "field 'mArmStayLoading'", LoadingView.class);
    target.mDisarmLoading = Utils.findRequiredViewAsType(source, R.id.disarmLoading, "field 'mDisarmLoading'", LoadingView.class);
    // The rename view is both a fragment field and a click target, so the same View goes into
    // mRenameDevice and into renameDeviceView; it is stored as a plain View, so no cast is done.
    view = Utils.findRequiredView(source, R.id.renameDevice, "field 'mRenameDevice' and method 'renameDevice$app_release'");
    target.mRenameDevice = view;
    renameDeviceView = view;
    // The debouncing listener drops a click that follows another before the main thread re-enables
    // clicks, so a quick double tap calls the fragment method once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.renameDevice$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.removeDevice, "field 'mRemoveDevice' and method 'removeDevice$app_release'");
    target.mRemoveDevice = view;
    removeDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeDevice$app_release();
      }
    });
    target.mCellular = Utils.findRequiredViewAsType(source, R.id.cellular, "field 'mCellular'", TextView.class);
    target.mSignal = Utils.findRequiredViewAsType(source, R.id.signal, "field 'mSignal'", ImageView.class);
    // The arm, disarm and navigation views from here on are looked up only for their click
    // handlers; the fragment gets no field for them, which is why the description string names
    // only the method.
    view = Utils.findRequiredView(source, R.id.buttonArmAway, "method 'onArmAwayClick$app_release'");
    armAwayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArmAwayClick$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonArmStay, "method 'onArmStayClick$app_release'");
    armStayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArmStayClick$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonDisarm, "method 'onDisarmClick$app_release'");
    disarmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisarmClick$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.zones, "method 'toZones$app_release'");
    zonesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZones$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.histories, "method 'toHistories$app_release'");
    historiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHistories$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.userId, "method 'toUserId$app_release'");
    userIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserId$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification, "method 'toNotification$app_release'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNotification$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.resetWiFi, "method 'resetWiFi$app_release'");
    resetWiFiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetWiFi$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.familyMembersOrNeighbours, "method 'familyMembersOrNeighbours$app_release'");
    familyMembersOrNeighboursView = view;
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
    // A second unbind lands here because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields leaves it with no references to these views after unbinding.
    target.mName = null;
    target.mStatusBG = null;
    target.mStatusIC = null;
    target.mStatus = null;
    target.mGeneralTrouble = null;
    target.mArmAwayLoading = null;
    target.mArmStayLoading = null;
    target.mDisarmLoading = null;
    target.mRenameDevice = null;
    target.mRemoveDevice = null;
    target.mCellular = null;
    target.mSignal = null;

    // Each anonymous listener captures target, so a view still holding one would keep a path back
    // to the fragment; the listener is removed before the view reference is dropped.
    renameDeviceView.setOnClickListener(null);
    renameDeviceView = null;
    removeDeviceView.setOnClickListener(null);
    removeDeviceView = null;
    armAwayButton.setOnClickListener(null);
    armAwayButton = null;
    armStayButton.setOnClickListener(null);
    armStayButton = null;
    disarmButton.setOnClickListener(null);
    disarmButton = null;
    zonesView.setOnClickListener(null);
    zonesView = null;
    historiesView.setOnClickListener(null);
    historiesView = null;
    userIdView.setOnClickListener(null);
    userIdView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    resetWiFiView.setOnClickListener(null);
    resetWiFiView = null;
    familyMembersOrNeighboursView.setOnClickListener(null);
    familyMembersOrNeighboursView = null;
  }
}
