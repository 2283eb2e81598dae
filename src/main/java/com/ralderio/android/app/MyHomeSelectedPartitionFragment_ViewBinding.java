/*
 * Looks up the selected-partition fragment's tab layout and view pager in the inflated layout and
 * assigns them to its fields, then nulls both fields on unbind so the fragment does not hold views
 * past onDestroyView.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class MyHomeSelectedPartitionFragment_ViewBinding implements Unbinder {
  private MyHomeSelectedPartitionFragment target;

  @UiThread
  public MyHomeSelectedPartitionFragment_ViewBinding(MyHomeSelectedPartitionFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // Both fields are therefore non-null once the constructor returns.
    target.mMyHomeTabs = Utils.findRequiredViewAsType(source, R.id.my_home_tabs, "field 'mMyHomeTabs'", TabLayout.class);
    target.mMyHomeViewPager = Utils.findRequiredViewAsType(source, R.id.my_home_view_pager, "field 'mMyHomeViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeSelectedPartitionFragment target = this.target;
    // Unbinding twice throws. The fragment calls it once from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyHomeTabs = null;
    target.mMyHomeViewPager = null;
  }
}
