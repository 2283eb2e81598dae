/*
 * Finds the fragment's views inside a source view by ID, stores six of them in the target's
 * fields, and attaches debounced click listeners that forward to five target methods. Views that
 * exist only to carry a click handler, and the two clickable fields, are also kept in private
 * fields here so unbind can detach their listeners. unbind may run once after construction: it
 * clears the target's view fields and every listener, and a second call throws.
 */
package com.ralderio.android.app.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ralderio.android.R;

/** @noinspection ALL*/
public final class MyHomeNavFragment_ViewBinding implements Unbinder {
  private MyHomeNavFragment target;

  private View view2131230817;

  private View view2131230820;

  private View view2131230874;

  private View view2131230897;

  private View view2131230902;

  public MyHomeNavFragment_ViewBinding(final MyHomeNavFragment target, View source) {
    this.target = target;

    View view;
    // The required lookup throws when the ID is absent from source, and the quoted text names the
    // field or method that needed it.
    target.mPropertyName = Utils.findRequiredViewAsType(source, R.id.propertyName, "field 'mPropertyName'", TextView.class);
    target.mNumMessages = Utils.findRequiredViewAsType(source, R.id.numMessages, "field 'mNumMessages'", TextView.class);
    target.mDevices = Utils.findRequiredView(source, R.id.devices, "field 'mDevices'");
    target.mDeviceList = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'mDeviceList'", FlexboxLayout.class);
    // mAddDevice is both a field and a click target, so the same view is also kept in
    // view2131230817 for unbind.
    view = Utils.findRequiredView(source, R.id.addDevice, "field 'mAddDevice' and method 'addDevice$app_release'");
    target.mAddDevice = view;
    view2131230817 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls addDevice$app_release once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDevice$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAll, "field 'mViewAll' and method 'viewAll$app_release'");
    target.mViewAll = view;
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAll$app_release();
      }
    });
    // The icChangeProperty, premium and messages views are not stored on the target; only this
    // class holds them.
    view = Utils.findRequiredView(source, R.id.icChangeProperty, "method 'changeProperty$app_release'");
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeProperty$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.premium, "method 'onPremiumService$app_release'");
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPremiumService$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.messages, "method 'onMessages$app_release'");
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessages$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    MyHomeNavFragment target = this.target;
    // A null target marks a finished unbind, so a repeat call fails here instead of working on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPropertyName = null;
    target.mNumMessages = null;
    target.mDevices = null;
    target.mDeviceList = null;
    target.mAddDevice = null;
    target.mViewAll = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the fragment reachable.
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
  }
}
