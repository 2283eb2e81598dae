/*
 * Finds MainFragment's bottom navigation views inside a root view and stores them on the fragment.
 * It also attaches click listeners that forward taps on the home, neighbour and more items to the
 * fragment's handlers. The three clickable views are kept in fields here as well, so unbind can
 * still detach their listeners after it nulls the fragment's own references. The constructor does
 * all the binding at once and unbind undoes it; a second unbind throws.
 */
package com.ralderio.android.app.main;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to tell whether the bindings are still live.
   */
  private MainFragment target;

  private View homeNavView;

  private View neighbourNavView;

  private View moreNavView;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming the quoted field in the
    // message. A layout missing any of these ids therefore fails at bind time rather than later.
    target.mBottomNav = Utils.findRequiredView(source, R.id.bottomNav, "field 'mBottomNav'");
    view = Utils.findRequiredView(source, R.id.homeNav, "field 'mHomeNav' and method 'onClickHomeNav$app_release'");
    target.mHomeNav = view;
    homeNavView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the constructor parameter, not this.target, so it would keep reaching
        // the fragment after unbind if it were not removed there.
        target.onClickHomeNav$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.neighbourNav, "field 'mNeighbourNav' and method 'onClickNeighbour$app_release'");
    target.mNeighbourNav = view;
    neighbourNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNeighbour$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.moreNav, "field 'mMoreNav' and method 'onClickMore$app_release'");
    target.mMoreNav = view;
    moreNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore$app_release();
      }
    });
    // findRequiredViewAsType also throws when the view exists but is not a Group.
    target.mNeighbourBadge = Utils.findRequiredViewAsType(source, R.id.neighbourBadge, "field 'mNeighbourBadge'", Group.class);
    target.mNeighbourBadgeText = Utils.findRequiredViewAsType(source, R.id.neighbourBadgeText, "field 'mNeighbourBadgeText'", TextView.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Because this.target is cleared on the next line, any later call to unbind trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNav = null;
    target.mHomeNav = null;
    target.mNeighbourNav = null;
    target.mMoreNav = null;
    target.mNeighbourBadge = null;
    target.mNeighbourBadgeText = null;

    // Listeners are removed through the views kept here, because the fragment's fields were nulled
    // just above.
    homeNavView.setOnClickListener(null);
    homeNavView = null;
    neighbourNavView.setOnClickListener(null);
    neighbourNavView = null;
    moreNavView.setOnClickListener(null);
    moreNavView = null;
  }
}
