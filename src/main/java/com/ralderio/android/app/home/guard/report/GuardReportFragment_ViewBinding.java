/*
 * Binds the report screen's text fields, image list, call icon, picture count and price. Clicks on
 * view_all and ok are routed to viewAll$app_release and ok$app_release. The constructor binds
 * everything in one pass from the inflated layout. unbind clears every field and both listeners,
 * and a second unbind throws.
 */
package com.ralderio.android.app.home.guard.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class GuardReportFragment_ViewBinding implements Unbinder {
  private GuardReportFragment target;

  /**
   * The view_all view is kept here so unbind can remove its listener.
   */
  private View view7f0806e1;

  /**
   * The ok view is kept here for the same reason.
   */
  private View view7f08042a;

  @UiThread
  public GuardReportFragment_ViewBinding(final GuardReportFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if its id is absent or of another type, so layout changes must keep every
    // id below.
    target.mGuard = Utils.findRequiredViewAsType(source, R.id.guard, "field 'mGuard'", TextView.class);
    target.mOrganization = Utils.findRequiredViewAsType(source, R.id.organization, "field 'mOrganization'", TextView.class);
    target.mIncident = Utils.findRequiredViewAsType(source, R.id.incident, "field 'mIncident'", TextView.class);
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'mSummary'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    // The field mDuration reads from the session_duration id, not one named duration.
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.session_duration, "field 'mDuration'", TextView.class);
    target.mDispatchTime = Utils.findRequiredViewAsType(source, R.id.dispatch_time, "field 'mDispatchTime'", TextView.class);
    target.mImages = Utils.findRequiredViewAsType(source, R.id.images, "field 'mImages'", RecyclerView.class);
    target.mCall = Utils.findRequiredViewAsType(source, R.id.call, "field 'mCall'", ImageView.class);
    target.mNumImages = Utils.findRequiredViewAsType(source, R.id.num_images_in_total, "field 'mNumImages'", TextView.class);
    // The field mPrice reads from the total id.
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.total, "field 'mPrice'", TextView.class);
    // view is reused for both click targets; each one is stored in its own field before being
    // overwritten.
    view = Utils.findRequiredView(source, R.id.view_all, "method 'viewAll$app_release'");
    view7f0806e1 = view;
    // Debouncing filters rapid repeat taps on view_all.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAll$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'ok$app_release'");
    view7f08042a = view;
    // The ok action is debounced the same way, so a double tap calls ok$app_release once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardReportFragment target = this.target;
    // After the first unbind nulls target, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuard = null;
    target.mOrganization = null;
    target.mIncident = null;
    target.mSummary = null;
    target.mAddress = null;
    target.mDuration = null;
    target.mDispatchTime = null;
    target.mImages = null;
    target.mCall = null;
    target.mNumImages = null;
    target.mPrice = null;

    // Both listeners are cleared so neither view keeps the fragment reachable through its
    // anonymous listener.
    view7f0806e1.setOnClickListener(null);
    view7f0806e1 = null;
    view7f08042a.setOnClickListener(null);
    view7f08042a = null;
  }
}
