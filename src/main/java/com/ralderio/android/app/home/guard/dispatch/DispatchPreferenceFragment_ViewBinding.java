/*
 * Binds DispatchPreferenceFragment's view fields and its save click handler to views in an
 * inflated layout. The constructor looks up each view by id, stores it in the fragment, and
 * attaches a debounced listener to the save button. unbind reverses this by clearing the fields
 * and the listener, and only one unbind is allowed per binding.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class DispatchPreferenceFragment_ViewBinding implements Unbinder {
  private DispatchPreferenceFragment target;

  /**
   * The save button is kept here so unbind can detach its listener after the fragment's fields are
   * cleared.
   */
  private View saveView;

  public DispatchPreferenceFragment_ViewBinding(final DispatchPreferenceFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type. The layout must therefore contain all five views and the save button.
    target.mDurationCard = Utils.findRequiredViewAsType(source, R.id.duration_card, "field 'mDurationCard'", ConstraintLayout.class);
    target.mGroundGroup = Utils.findRequiredViewAsType(source, R.id.ground_group, "field 'mGroundGroup'", RadioGroup.class);
    target.mGroundUnlessAdvice = Utils.findRequiredViewAsType(source, R.id.ground_unless_i_advice, "field 'mGroundUnlessAdvice'", RadioButton.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'mDuration'", SeekBar.class);
    target.mNineOneOneGroup = Utils.findRequiredViewAsType(source, R.id.nine_one_one_group, "field 'mNineOneOneGroup'", RadioGroup.class);
    View view = Utils.findRequiredView(source, R.id.save, "method 'save$app_release'");
    saveView = view;
    // DebouncingOnClickListener ignores clicks that arrive close together, so a quick double tap
    // runs save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    DispatchPreferenceFragment target = this.target;
    // A second call fails fast instead of clearing the views again. The null target records that
    // bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDurationCard = null;
    target.mGroundGroup = null;
    target.mGroundUnlessAdvice = null;
    target.mDuration = null;
    target.mNineOneOneGroup = null;

    // Removing the listener stops the button from calling back into a fragment whose bindings are
    // gone.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
