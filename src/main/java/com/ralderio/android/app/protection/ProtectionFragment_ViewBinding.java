/*
 * Butter Knife binding that finds the fragment's page pager and tab layout inside the given root
 * view and stores them in its fields. unbind() clears those fields and can be called once.
 */
package com.ralderio.android.app.protection;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralderio.android.R;

public final class ProtectionFragment_ViewBinding implements Unbinder {
  private ProtectionFragment target;

  public ProtectionFragment_ViewBinding(ProtectionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and names the field in the error message.
    target.mPages = Utils.findRequiredViewAsType(source, R.id.protection_pages, "field 'mPages'", ViewPager2.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.protection_page_dots, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ProtectionFragment target = this.target;
    // target is set to null on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPages = null;
    target.mTabLayout = null;
  }
}
