/*
 * Wires the service dialog's views to the fragment. Each of the seven ids is looked up in the
 * inflated layout, cast to its field type and stored on the fragment, and a click listener is
 * attached that forwards to onServiceClick, onCancel or onProceed. The views are also kept here so
 * that unbind can detach those listeners and null the fragment's fields. Construction must come
 * before any click, and unbind may run only once.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class SelectServiceDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private SelectServiceDialogFragment target;

  /**
   * These are kept only so that unbind can remove the listener set on each view.
   */
  private View lawnCuttingView;
  private View mailPickupView;
  private View snowRemovalView;
  private View utilityView;
  private View walkaroundView;
  private View cancelView;
  private View okView;

  /**
   * Runs on the UI thread, with source as the root of the inflated dialog layout.
   */
  @UiThread
  public SelectServiceDialogFragment_ViewBinding(final SelectServiceDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a layout missing
    // any of these views fails here rather than on the first click.
    view = Utils.findRequiredView(source, R.id.lawn_cutting, "field 'mLawnCutting' and method 'onServiceClick'");
    target.mLawnCutting = Utils.castView(view, R.id.lawn_cutting, "field 'mLawnCutting'", TextView.class);
    lawnCuttingView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, and the clicked view is cast to
    // TextView because onServiceClick takes that type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick(Utils.castParam(p0, "doClick", 0, "onServiceClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_pickup, "field 'mMailPickup' and method 'onServiceClick'");
    target.mMailPickup = Utils.castView(view, R.id.mail_pickup, "field 'mMailPickup'", TextView.class);
    mailPickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick(Utils.castParam(p0, "doClick", 0, "onServiceClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.snow_removal, "field 'mSnowRemoval' and method 'onServiceClick'");
    target.mSnowRemoval = Utils.castView(view, R.id.snow_removal, "field 'mSnowRemoval'", TextView.class);
    snowRemovalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick(Utils.castParam(p0, "doClick", 0, "onServiceClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.utility, "field 'mUtility' and method 'onServiceClick'");
    target.mUtility = Utils.castView(view, R.id.utility, "field 'mUtility'", TextView.class);
    utilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick(Utils.castParam(p0, "doClick", 0, "onServiceClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.walkaround, "field 'mWalkaround' and method 'onServiceClick'");
    target.mWalkaround = Utils.castView(view, R.id.walkaround, "field 'mWalkaround'", TextView.class);
    walkaroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick(Utils.castParam(p0, "doClick", 0, "onServiceClick", 0, TextView.class));
      }
    });
    // The Cancel and OK handlers take no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onCancel'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'mOk' and method 'onProceed'");
    target.mOk = Utils.castView(view, R.id.ok, "field 'mOk'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceDialogFragment target = this.target;
    // A second call finds the target already null and fails, so each binding can be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references so that it no longer refers to the old layout.
    target.mLawnCutting = null;
    target.mMailPickup = null;
    target.mSnowRemoval = null;
    target.mUtility = null;
    target.mWalkaround = null;
    target.mCancel = null;
    target.mOk = null;

    // Detaching each listener removes the path from the views back to the fragment through the
    // target that each listener captured.
    lawnCuttingView.setOnClickListener(null);
    lawnCuttingView = null;
    mailPickupView.setOnClickListener(null);
    mailPickupView = null;
    snowRemovalView.setOnClickListener(null);
    snowRemovalView = null;
    utilityView.setOnClickListener(null);
    utilityView = null;
    walkaroundView.setOnClickListener(null);
    walkaroundView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
