/*
 * Binds a CallCenterFragment to its inflated layout with Butterknife and later releases it. The
 * constructor looks up views by id in source and stores twelve of them in the fragment's fields.
 * It also attaches debounced click listeners to four views, which call fragment methods, and keeps
 * those four views in its own fields. unbind clears the fragment's fields and detaches the
 * listeners, and a second call throws.
 */
package com.ralderio.android.app.protection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class CallCenterFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and that null is how a repeated unbind is detected.
   */
  private CallCenterFragment target;

  /**
   * These four fields hold the views that get click listeners, so unbind can detach them. The
   * learn_more view is also in mLearnMore, and the other three are held only here.
   */
  private View view7f080348;

  private View view7f0806a1;

  private View view7f0806a2;

  private View view7f0806aa;

  public CallCenterFragment_ViewBinding(final CallCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // from source, so the layout must contain every id used below.
    target.mOnDemandService = Utils.findRequiredViewAsType(source, R.id.hub6_on_demand_monitoring_service, "field 'mOnDemandService'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.callcenter_card, "field 'mCard'", ConstraintLayout.class);
    target.mEndsOn = Utils.findRequiredViewAsType(source, R.id.subscription_ends_on, "field 'mEndsOn'", TextView.class);
    // learn_more is looked up once and serves both as mLearnMore and as a click target, which is
    // why the description names both.
    view = Utils.findRequiredView(source, R.id.learn_more, "field 'mLearnMore' and method 'onLearnMore$app_release'");
    target.mLearnMore = Utils.castView(view, R.id.learn_more, "field 'mLearnMore'", Button.class);
    view7f080348 = view;
    // DebouncingOnClickListener drops a click that arrives right after an accepted one. The
    // anonymous listener captures target, so the view keeps the fragment reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLearnMore$app_release();
      }
    });
    target.mDealer = Utils.findRequiredViewAsType(source, R.id.dealer, "field 'mDealer'", ConstraintLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.company, "field 'mCompany'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mSettingsGroup = Utils.findRequiredViewAsType(source, R.id.settings_group, "field 'mSettingsGroup'", Group.class);
    target.mLearnMoreGroup = Utils.findRequiredViewAsType(source, R.id.learn_more_group, "field 'mLearnMoreGroup'", Group.class);
    // This view is kept only for its listener, and a click on updateAccount runs
    // updateAddress$app_release.
    view = Utils.findRequiredView(source, R.id.updateAccount, "method 'updateAddress$app_release'");
    view7f0806a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateAddress$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateContacts, "method 'updateContacts$app_release'");
    view7f0806a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateContacts$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_zones, "method 'updateZones$app_release'");
    view7f0806aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateZones$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    CallCenterFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference stops this binding from holding the fragment if the binding object
    // outlives it.
    this.target = null;

    target.mOnDemandService = null;
    target.mCard = null;
    target.mEndsOn = null;
    target.mLearnMore = null;
    target.mDealer = null;
    target.mLogo = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mCompany = null;
    target.mAddress = null;
    target.mSettingsGroup = null;
    target.mLearnMoreGroup = null;

    // Removing each listener breaks the link from the view to the fragment that the anonymous
    // listener held, and the view fields are then released.
    view7f080348.setOnClickListener(null);
    view7f080348 = null;
    view7f0806a1.setOnClickListener(null);
    view7f0806a1 = null;
    view7f0806a2.setOnClickListener(null);
    view7f0806a2 = null;
    view7f0806aa.setOnClickListener(null);
    view7f0806aa = null;
  }
}
