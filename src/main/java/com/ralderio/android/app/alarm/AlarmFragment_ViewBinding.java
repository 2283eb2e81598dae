/*
 * Ties an AlarmFragment to its layout. The constructor looks up four views and stores them in the
 * fragment's fields, then attaches debouncing click listeners to five more views that call the
 * fragment's handlers. The clickable views are kept in this object so unbind can detach their
 * listeners. unbind clears the fragment's fields and can run only once per binding.
 */
package com.ralderio.android.app.alarm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ralderio.android.R;

public final class AlarmFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AlarmFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the fragment does not hold it.
   */
  private View icChangePropertyView;

  private View hub6CallView;

  private View call911View;

  private View neighbourResponseView;

  private View disarmView;

  @UiThread
  public AlarmFragment_ViewBinding(final AlarmFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.mPropertyName = Utils.findRequiredViewAsType(source, R.id.propertyName, "field 'mPropertyName'", TextView.class);
    target.mAlarmEvents = Utils.findRequiredViewAsType(source, R.id.alarmEvents, "field 'mAlarmEvents'", FlexboxLayout.class);
    target.mAlarmPartitions = Utils.findRequiredViewAsType(source, R.id.alarmPartitions, "field 'mAlarmPartitions'", RecyclerView.class);
    target.mNumResponses = Utils.findRequiredViewAsType(source, R.id.numResponses, "field 'mNumResponses'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.icChangeProperty, "method 'onChangeProperty$app_release'");
    icChangePropertyView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeProperty$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.hub6Call, "method 'onDispatch$app_release'");
    hub6CallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDispatch$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.call911, "method 'onCall911$app_release'");
    call911View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCall911$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.neighbourResponse, "method 'onNeighbourResponse$app_release'");
    neighbourResponseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeighbourResponse$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.disarm, "method 'onDisarm$app_release'");
    disarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisarm$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmFragment target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above trips on any later call.
    this.target = null;

    target.mPropertyName = null;
    target.mAlarmEvents = null;
    target.mAlarmPartitions = null;
    target.mNumResponses = null;

    // Removing each listener drops its captured reference to the fragment, so these views no
    // longer keep it reachable.
    icChangePropertyView.setOnClickListener(null);
    icChangePropertyView = null;
    hub6CallView.setOnClickListener(null);
    hub6CallView = null;
    call911View.setOnClickListener(null);
    call911View = null;
    neighbourResponseView.setOnClickListener(null);
    neighbourResponseView = null;
    disarmView.setOnClickListener(null);
    disarmView = null;
  }
}
