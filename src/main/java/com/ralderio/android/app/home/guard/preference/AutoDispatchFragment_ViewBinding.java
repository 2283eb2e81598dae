/*
 * Binds the fragment's card, two radio buttons and radio group from an inflated view, and routes
 * clicks on the save view to onSave$app_release. The constructor needs the inflated layout as
 * source. unbind must be called exactly once when the view goes away; it clears each bound
 * reference and the click listener.
 */
package com.ralderio.android.app.home.guard.preference;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class AutoDispatchFragment_ViewBinding implements Unbinder {
  private AutoDispatchFragment target;

  private View view619;

  @UiThread
  public AutoDispatchFragment_ViewBinding(final AutoDispatchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type. The quoted
    // string only names the field in that error message.
    target.mDispatchCard = Utils.findRequiredViewAsType(source, R.id.auto_dispatch_card, "field 'mDispatchCard'", ConstraintLayout.class);
    target.mDispatchIn5Minutes = Utils.findRequiredViewAsType(source, R.id.dispatch_in_5_minutes, "field 'mDispatchIn5Minutes'", RadioButton.class);
    target.mDispatchIn10Minutes = Utils.findRequiredViewAsType(source, R.id.dispatch_in_10_minutes, "field 'mDispatchIn10Minutes'", RadioButton.class);
    target.mAutoDispatchGroup = Utils.findRequiredViewAsType(source, R.id.auto_dispatch_group, "field 'mAutoDispatchGroup'", RadioGroup.class);
    // The save view is kept in view619 so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.save, "method 'onSave$app_release'");
    view619 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not call
    // onSave$app_release twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoDispatchFragment target = this.target;
    // After the first unbind, target is null, so a second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDispatchCard = null;
    target.mDispatchIn5Minutes = null;
    target.mDispatchIn10Minutes = null;
    target.mAutoDispatchGroup = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so the view no
    // longer keeps the fragment reachable.
    view619.setOnClickListener(null);
    view619 = null;
  }
}
