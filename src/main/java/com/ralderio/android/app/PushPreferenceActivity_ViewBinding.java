/*
 * Wires up the notification settings screen. Each row and button is looked up under a root view,
 * the checkable rows are stored in the activity's fields, and each clickable view gets a listener
 * that calls the matching activity method. Each clicked view is also kept in a field of its own so
 * unbind can detach its listener later. The back and done buttons get listeners only, with no
 * activity field, and the toolbar gets a field only, with no listener. Unbind clears the fields
 * and the listeners and must run at most once.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class PushPreferenceActivity_ViewBinding implements Unbinder {
  private PushPreferenceActivity target;

  private View view2131624269;

  private View view2131624270;

  private View view2131624273;

  private View view2131624274;

  private View view2131624275;

  private View view2131624261;

  private View view2131624263;

  @UiThread
  public PushPreferenceActivity_ViewBinding(PushPreferenceActivity target) {
    // Without an explicit root, views are searched from the window's decor view, which requires
    // the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushPreferenceActivity_ViewBinding(final PushPreferenceActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error that is thrown when the id is missing from the
    // layout, or, in castView, when the view is not a CheckedTextView.
    view = Utils.findRequiredView(source, R.id.pushpref_all, "field 'mNotifyAll' and method 'onNotifyAll'");
    target.mNotifyAll = Utils.castView(view, R.id.pushpref_all, "field 'mNotifyAll'", CheckedTextView.class);
    view2131624269 = view;
    // A debouncing listener drops a repeat tap that arrives right after one was handled, which
    // keeps rapid taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotifyAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.pushpref_critical, "field 'mNotifyCritical' and method 'onNotifyCritical'");
    target.mNotifyCritical = Utils.castView(view, R.id.pushpref_critical, "field 'mNotifyCritical'", CheckedTextView.class);
    view2131624270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotifyCritical();
      }
    });
    view = Utils.findRequiredView(source, R.id.pushpref_email, "field 'mNotifyEmail' and method 'onNotifyTypeSelected'");
    target.mNotifyEmail = Utils.castView(view, R.id.pushpref_email, "field 'mNotifyEmail'", CheckedTextView.class);
    view2131624273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam passes the tapped view itself to the shared handler. It casts the view to
        // CheckedTextView and fails with a message naming doClick and onNotifyTypeSelected if the
        // cast is not possible.
        target.onNotifyTypeSelected(Utils.castParam(p0, "doClick", 0, "onNotifyTypeSelected", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pushpref_push, "field 'mNotifyPush' and method 'onNotifyTypeSelected'");
    target.mNotifyPush = Utils.castView(view, R.id.pushpref_push, "field 'mNotifyPush'", CheckedTextView.class);
    view2131624274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotifyTypeSelected(Utils.castParam(p0, "doClick", 0, "onNotifyTypeSelected", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.pushpref_sms, "field 'mNotifySMS' and method 'onNotifyTypeSelected'");
    target.mNotifySMS = Utils.castView(view, R.id.pushpref_sms, "field 'mNotifySMS'", CheckedTextView.class);
    view2131624275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotifyTypeSelected(Utils.castParam(p0, "doClick", 0, "onNotifyTypeSelected", 0, CheckedTextView.class));
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // This view has no field on the activity; it is kept here only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.push_pref_back, "method 'onBackPressed'");
    view2131624261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.push_pref_done, "method 'updatePushPreference'");
    view2131624263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePushPreference();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushPreferenceActivity target = this.target;
    // A null target marks bindings that were already cleared, so calling unbind twice throws
    // instead of reaching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotifyAll = null;
    target.mNotifyCritical = null;
    target.mNotifyEmail = null;
    target.mNotifyPush = null;
    target.mNotifySMS = null;
    target.mToolbar = null;

    // Each anonymous listener captures the activity, so removing the listeners drops the views'
    // references to it.
    view2131624269.setOnClickListener(null);
    view2131624269 = null;
    view2131624270.setOnClickListener(null);
    view2131624270 = null;
    view2131624273.setOnClickListener(null);
    view2131624273 = null;
    view2131624274.setOnClickListener(null);
    view2131624274 = null;
    view2131624275.setOnClickListener(null);
    view2131624275 = null;
    view2131624261.setOnClickListener(null);
    view2131624261 = null;
    view2131624263.setOnClickListener(null);
    view2131624263 = null;
  }
}
