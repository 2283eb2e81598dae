/*
 * Butter Knife binding for MoreFragment. The constructor finds each required view on the root,
 * stores some of them into the fragment's fields, and puts a debounced click listener on nine of
 * them that calls the matching fragment method. Five views serve as both a field and a click
 * target, four only take clicks, and three are only fields. unbind nulls the eight fields, clears
 * the nine listeners and throws if it is called a second time. A missing or mistyped view makes
 * construction throw.
 */
package com.ralderio.android.app.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.ralderio.android.widget.MoreMainItemView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  private View deviceView;

  private View accountView;

  private View languageView;

  private View notificationView;

  private View invite_friendsView;

  private View website_textView;

  private View phone_textView;

  private View email_textView;

  private View sign_outView;

  /**
   * Lookups run in this order, so the first missing view in it is the one named in the exception.
   */
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The view is found once and used twice: castView checks that it is a MoreMainItemView for the
    // field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.language, "field 'mLanguage' and method 'onLanguageClick$app_release'");
    target.mLanguage = Utils.castView(view, R.id.language, "field 'mLanguage'", MoreMainItemView.class);
    languageView = view;
    // Debounced, so a second tap before the main thread posts again does not call onLanguageClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick$app_release();
      }
    });
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    // The website, phone and email texts follow the same pattern: each TextView is both given to
    // the fragment and made clickable.
    view = Utils.findRequiredView(source, R.id.website_text, "field 'mWebsite' and method 'onClickWebsite$app_release'");
    target.mWebsite = Utils.castView(view, R.id.website_text, "field 'mWebsite'", TextView.class);
    website_textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWebsite$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_text, "field 'mPhone' and method 'onClickPhone$app_release'");
    target.mPhone = Utils.castView(view, R.id.phone_text, "field 'mPhone'", TextView.class);
    phone_textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhone$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_text, "field 'mEmail' and method 'onEmail$app_release'");
    target.mEmail = Utils.castView(view, R.id.email_text, "field 'mEmail'", TextView.class);
    email_textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmail$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_friends, "field 'mReferral' and method 'onInviteFriendsClick$app_release'");
    target.mReferral = Utils.castView(view, R.id.invite_friends, "field 'mReferral'", MoreMainItemView.class);
    invite_friendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteFriendsClick$app_release();
      }
    });
    // Hours is only read into a field and gets no listener, so the listener pass of unbind does
    // not touch it.
    target.mHours = Utils.findRequiredViewAsType(source, R.id.hours_text, "field 'mHours'", TextView.class);
    // Device, account, notification and sign-out are bound only for clicks. No fragment field is
    // set for them, so only this class holds these views for unbind.
    view = Utils.findRequiredView(source, R.id.device, "method 'toPropertySettings$app_release'");
    deviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPropertySettings$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.account, "method 'onAccountClick$app_release'");
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountClick$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification, "method 'onNotificationClick$app_release'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationClick$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_out, "method 'onLogoutClick$app_release'");
    sign_outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // Guarding on target makes a second unbind fail fast instead of calling setOnClickListener on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLanguage = null;
    target.mLogo = null;
    target.mWebsite = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mReferral = null;
    target.mHours = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    deviceView.setOnClickListener(null);
    deviceView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    invite_friendsView.setOnClickListener(null);
    invite_friendsView = null;
    website_textView.setOnClickListener(null);
    website_textView = null;
    phone_textView.setOnClickListener(null);
    phone_textView = null;
    email_textView.setOnClickListener(null);
    email_textView = null;
    sign_outView.setOnClickListener(null);
    sign_outView = null;
  }
}
