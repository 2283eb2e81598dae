/*
 * Binds a GuardBannerFragment to its layout. The constructor finds the banners pager, the
 * indicators list and the register group by id, then routes clicks on the register view to
 * onRegister$app_release. unbind clears those references and detaches the listener, and may run
 * only once per binding.
 */
package com.ralderio.android.app.home.guard;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class GuardBannerFragment_ViewBinding implements Unbinder {
  private GuardBannerFragment target;

  /**
   * Holds the register view so unbind can remove its listener, since the fragment keeps no field
   * for it.
   */
  private View view7f0804d9;

  public GuardBannerFragment_ViewBinding(final GuardBannerFragment target, View source) {
    this.target = target;

    View view;
    target.mBanners = Utils.findRequiredViewAsType(source, R.id.banners, "field 'mBanners'", ViewPager2.class);
    target.mIndicators = Utils.findRequiredViewAsType(source, R.id.indicators, "field 'mIndicators'", RecyclerView.class);
    target.mRegisterGroup = Utils.findRequiredViewAsType(source, R.id.register_group, "field 'mRegisterGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.register, "method 'onRegister$app_release'");
    view7f0804d9 = view;
    // Clicks pass through a debouncing listener, so rapid repeated taps do not call
    // onRegister$app_release several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    GuardBannerFragment target = this.target;
    // Throws on a second unbind, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanners = null;
    target.mIndicators = null;
    target.mRegisterGroup = null;

    // Clearing the listener releases the anonymous class's captured reference to the fragment.
    view7f0804d9.setOnClickListener(null);
    view7f0804d9 = null;
  }
}
