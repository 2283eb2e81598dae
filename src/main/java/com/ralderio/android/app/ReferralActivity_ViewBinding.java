/*
 * Connects the referral screen's back, email, SMS and more buttons to the activity's handlers. No
 * views are stored on the activity; each button is kept here only so unbind can remove its
 * listener, and unbind may run just once.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class ReferralActivity_ViewBinding implements Unbinder {
  private ReferralActivity target;

  private View view2131624277;

  private View view2131624287;

  private View view2131624288;

  private View view2131624289;

  @UiThread
  public ReferralActivity_ViewBinding(ReferralActivity target) {
    // The decor view is the search root, so the layout must be in place before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferralActivity_ViewBinding(final ReferralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so each of the
    // four buttons must exist in the referral layout.
    view = Utils.findRequiredView(source, R.id.referral_back, "method 'onBackPressed'");
    view2131624277 = view;
    // Debouncing suppresses a second tap right after the first, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_email, "method 'onEmailClicked'");
    view2131624287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_sms, "method 'onSMSClicked'");
    view2131624288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSMSClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_more, "method 'onMoreClicked'");
    view2131624289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralActivity target = this.target;
    // A null target marks bindings that were already released, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131624277.setOnClickListener(null);
    view2131624277 = null;
    view2131624287.setOnClickListener(null);
    view2131624287 = null;
    view2131624288.setOnClickListener(null);
    view2131624288 = null;
    view2131624289.setOnClickListener(null);
    view2131624289 = null;
  }
}
