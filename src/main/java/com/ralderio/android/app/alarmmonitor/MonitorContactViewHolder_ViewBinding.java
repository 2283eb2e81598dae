/*
 * Binds a monitor-contact row's views into its view holder: the constructor finds six required
 * views under source, stores them in the holder's fields, and attaches debouncing click listeners
 * to the passphrase help icon and the delete button, each calling a method on the holder. unbind
 * reverses this once: it nulls the fields, removes both listeners and drops its own references,
 * and a repeat call throws IllegalStateException.
 */
package com.ralderio.android.app.alarmmonitor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class MonitorContactViewHolder_ViewBinding implements Unbinder {
  private MonitorContactViewHolder target;

  private View view7f080392;

  private View view7f08018b;

  public MonitorContactViewHolder_ViewBinding(final MonitorContactViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.monitor_contact_title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.monitor_contact_name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.monitor_contact_phone, "field 'mPhone'", EditText.class);
    target.mPassphrase = Utils.findRequiredViewAsType(source, R.id.monitor_contact_passphrase, "field 'mPassphrase'", EditText.class);
    // The help icon is both a field and a click target, so it is found as a plain View first, then
    // cast to ImageView for the field while the untyped reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.monitor_contact_passphrase_help, "field 'mPassphraseHelp' and method 'onPassphraseHelpClick$app_release'");
    target.mPassphraseHelp = Utils.castView(view, R.id.monitor_contact_passphrase_help, "field 'mPassphraseHelp'", ImageView.class);
    view7f080392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPassphraseHelpClick$app_release();
      }
    });
    target.mPassphraseHelpBubble = Utils.findRequiredViewAsType(source, R.id.monitor_contact_passphrase_help_bubble, "field 'mPassphraseHelpBubble'", TextView.class);
    // The delete button has no field on the holder; only this binding keeps it, so its listener
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.delete_monitor_contact, "method 'onDeleteMonitorContact$app_release'");
    view7f08018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteMonitorContact$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the holder's fields can still be cleared after this.target is set to
    // null.
    MonitorContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mName = null;
    target.mPhone = null;
    target.mPassphrase = null;
    target.mPassphraseHelp = null;
    target.mPassphraseHelpBubble = null;

    view7f080392.setOnClickListener(null);
    view7f080392 = null;
    view7f08018b.setOnClickListener(null);
    view7f08018b = null;
  }
}
