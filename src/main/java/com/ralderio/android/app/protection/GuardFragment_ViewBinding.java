/*
 * Wires the views of a GuardFragment's layout to the fragment using ButterKnife. The constructor
 * looks up each required view under source, stores four of them in the fragment's fields, and
 * attaches debounced click listeners that call six fragment methods. The six clicked views are
 * also kept in this object's own fields, so unbind() can later detach their listeners. unbind()
 * works only once: it clears the fragment's view fields, removes the listeners and drops this
 * object's view references.
 */
package com.ralderio.android.app.protection;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class GuardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses that null to detect a second call.
   */
  private GuardFragment target;

  private View view7f0a017c;

  private View view7f0a0090;

  private View view7f0a006f;

  private View view7f0a009c;

  private View view7f0a00b4;

  private View view7f0a0099;

  public GuardFragment_ViewBinding(final GuardFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw IllegalStateException when the id is not found under source,
    // quoting the description string, so every bound id must exist in the inflated layout.
    target.mCard = Utils.findRequiredViewAsType(source, R.id.guard_card, "field 'mCard'", ConstraintLayout.class);
    // The learn_more view is both the mLearnMore field and a click target, so it is found once and
    // then cast; castView throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.learn_more, "field 'mLearnMore' and method 'learnMore$app_release'");
    target.mLearnMore = Utils.castView(view, R.id.learn_more, "field 'mLearnMore'", Button.class);
    view7f0a017c = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself,
    // so a quick double tap does not call learnMore$app_release twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.learnMore$app_release();
      }
    });
    target.mSettingsGroup = Utils.findRequiredViewAsType(source, R.id.settings, "field 'mSettingsGroup'", Group.class);
    target.mLearnMoreGroup = Utils.findRequiredViewAsType(source, R.id.price_and_learn_more, "field 'mLearnMoreGroup'", Group.class);
    // This view and the four after it are bound only for clicks, with no fragment field, so the
    // fragment holds no direct reference to them.
    view = Utils.findRequiredView(source, R.id.updateAccount, "method 'updateAddress$app_release'");
    view7f0a0090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateAddress$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateContacts, "method 'updateContacts$app_release'");
    view7f0a006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateContacts$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_preference, "method 'updatePreference$app_release'");
    view7f0a009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePreference$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.list_history, "method 'listHistory$app_release'");
    view7f0a00b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listHistory$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_payment, "method 'updatePayment$app_release'");
    view7f0a0099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePayment$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    GuardFragment target = this.target;
    // A second unbind() finds target null and throws instead of clearing state that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCard = null;
    target.mLearnMore = null;
    target.mSettingsGroup = null;
    target.mLearnMoreGroup = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture target and would otherwise still call into the fragment on a click.
    view7f0a017c.setOnClickListener(null);
    view7f0a017c = null;
    view7f0a0090.setOnClickListener(null);
    view7f0a0090 = null;
    view7f0a006f.setOnClickListener(null);
    view7f0a006f = null;
    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
    view7f0a0099.setOnClickListener(null);
    view7f0a0099 = null;
  }
}
