/*
 * Binds the duration card, the grounding radio group and its button, the duration seek bar, a
 * second radio group and a loading view from the inflated layout. It also connects the save view
 * to onSave$app_release. Binding happens once in the constructor. unbind reverses all of it and
 * may be called only once.
 */
package com.ralderio.android.app.home.guard.preference;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class GroundingDurationFragment_ViewBinding implements Unbinder {
  private GroundingDurationFragment target;

  private View view619;

  @UiThread
  public GroundingDurationFragment_ViewBinding(final GroundingDurationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has an unexpected type, so a layout lacking any
    // of these views fails right at bind time.
    target.mDurationCard = Utils.findRequiredViewAsType(source, R.id.duration_card, "field 'mDurationCard'", ConstraintLayout.class);
    target.mGroundGroup = Utils.findRequiredViewAsType(source, R.id.ground_group, "field 'mGroundGroup'", RadioGroup.class);
    target.mGroundUnlessAdvice = Utils.findRequiredViewAsType(source, R.id.ground_unless_i_advice, "field 'mGroundUnlessAdvice'", RadioButton.class);
    // mDuration is bound as a SeekBar, so the fragment reads the duration as that widget's
    // progress value.
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'mDuration'", SeekBar.class);
    target.mNineOneOneGroup = Utils.findRequiredViewAsType(source, R.id.nine_one_one_group, "field 'mNineOneOneGroup'", RadioGroup.class);
    // LoadingView is the app's own widget, bound by the same rule as the standard views.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    // The quoted method name is used only in the error raised when the save view is absent.
    view = Utils.findRequiredView(source, R.id.save, "method 'onSave$app_release'");
    view619 = view;
    // Debouncing keeps rapid repeat taps from starting more than one save.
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
    GroundingDurationFragment target = this.target;
    // The target is nulled on the first unbind, so a repeated call is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDurationCard = null;
    target.mGroundGroup = null;
    target.mGroundUnlessAdvice = null;
    target.mDuration = null;
    target.mNineOneOneGroup = null;
    target.mLoading = null;

    // Clearing the listener breaks the reference from the save view back to the fragment through
    // the anonymous listener.
    view619.setOnClickListener(null);
    view619 = null;
  }
}
