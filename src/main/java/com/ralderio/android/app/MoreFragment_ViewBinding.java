/*
 * Connects MoreFragment's bound fields and click handlers to views in its inflated layout, and
 * removes that wiring again. The constructor looks up each required id in source, assigns five
 * fields, and gives seven views a debouncing click listener that forwards to the matching handler.
 * It keeps each of those seven views in a field so unbind can detach its listener. unbind works
 * once: it clears the target and every reference, and a second call throws.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.MoreMainItemView;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MoreFragment target;

  /**
   * Each of these fields holds one clickable view, so unbind can remove its listener.
   */
  private View view2131624557;

  private View view2131624560;

  private View view2131624559;

  private View view2131624221;

  private View view2131624558;

  private View view2131624561;

  private View view2131624562;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has the wrong type; the description string is used
    // in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The same view serves as both the field value and the click source; castView checks its type
    // before assignment.
    view = Utils.findRequiredView(source, R.id.account, "field 'mAccount' and method 'onAccountClick'");
    target.mAccount = Utils.castView(view, R.id.account, "field 'mAccount'", MoreMainItemView.class);
    view2131624557 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a double tap starts at most one
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification, "field 'mNotification' and method 'onNotificationClick'");
    target.mNotification = Utils.castView(view, R.id.notification, "field 'mNotification'", MoreMainItemView.class);
    view2131624559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.language, "field 'mLanguage' and method 'onLanguageClick'");
    target.mLanguage = Utils.castView(view, R.id.language, "field 'mLanguage'", MoreMainItemView.class);
    view2131624560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "field 'mContactUs' and method 'onContactUsClick'");
    target.mContactUs = Utils.castView(view, R.id.contact_us, "field 'mContactUs'", MoreMainItemView.class);
    view2131624221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUsClick();
      }
    });
    // The device, invite-friends and logout rows have click handlers but no fields, so only their
    // views are kept.
    view = Utils.findRequiredView(source, R.id.device, "method 'onDeviceClick'");
    view2131624558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeviceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_friends, "method 'onInviteFriendsClick'");
    view2131624561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteFriendsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onLogoutClick'");
    view2131624562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the other references, so any later call fails the null check
    // above.
    this.target = null;

    target.mToolbar = null;
    target.mAccount = null;
    target.mNotification = null;
    target.mLanguage = null;
    target.mContactUs = null;

    // Removing each listener drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
    view2131624557.setOnClickListener(null);
    view2131624557 = null;
    view2131624559.setOnClickListener(null);
    view2131624559 = null;
    view2131624560.setOnClickListener(null);
    view2131624560 = null;
    view2131624221.setOnClickListener(null);
    view2131624221 = null;
    view2131624558.setOnClickListener(null);
    view2131624558 = null;
    view2131624561.setOnClickListener(null);
    view2131624561 = null;
    view2131624562.setOnClickListener(null);
    view2131624562 = null;
  }
}
