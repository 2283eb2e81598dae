/*
 * Links AndroidPayActivity's view fields to views in its layout. Construction looks up four views
 * by id and assigns them to the activity. unbind clears them again. A binding can be unbound only
 * once, because it drops its reference to the target on the first call.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

/**
 * ButterKnife binding for AndroidPayActivity. It fills the loading view and the appointment fields.
 */
public class AndroidPayActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. It is set to null by unbind, which marks the binding as
   * cleared.
   */
  private AndroidPayActivity target;

  @UiThread
  public AndroidPayActivity_ViewBinding(AndroidPayActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AndroidPayActivity_ViewBinding(AndroidPayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mService = Utils.findRequiredViewAsType(source, R.id.service, "field 'mService'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AndroidPayActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call sees null and stops.
    this.target = null;

    target.mLoadingView = null;
    target.mService = null;
    target.mDate = null;
    target.mAmount = null;
  }
}
