/*
 * Connects the fragment's annotated fields and click handlers to views in its inflated layout. The
 * constructor looks up each view by id, assigns it into the fragment, attaches click listeners
 * that call onProceedClick and onPassphraseHelpClicked, and builds mFormControls from the same
 * five edit texts as the single fields. unbind undoes all of this so the fragment holds no views
 * after its view is destroyed.
 */
package com.ralderio.android.app.alarmmonitor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class PrimaryContactFragment_ViewBinding implements Unbinder {
  private PrimaryContactFragment target;

  /**
   * The proceed and help views are kept only so unbind can detach their listeners.
   */
  private View view2131624674;

  private View view2131624673;

  @UiThread
  public PrimaryContactFragment_ViewBinding(final PrimaryContactFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail right away when an id is missing or has the wrong type, instead of
    // leaving the field null.
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.primary_contact_first_name, "field 'mFirstName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.primary_contact_last_name, "field 'mLastName'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.primary_contact_email, "field 'mEmail'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.primary_contact_phone, "field 'mPhone'", EditText.class);
    target.mPassphrase = Utils.findRequiredViewAsType(source, R.id.primary_contact_passphrase, "field 'mPassphrase'", EditText.class);
    target.mProgress = Utils.findRequiredView(source, R.id.primary_contact_progress, "field 'mProgress'");
    view = Utils.findRequiredView(source, R.id.primary_contact_proceed, "method 'onProceedClick'");
    view2131624674 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not submit the
    // contact twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.primary_contact_passphrase_help, "method 'onPassphraseHelpClicked'");
    view2131624673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassphraseHelpClicked();
      }
    });
    // The list holds the same instances as the single fields, so locking through mFormControls
    // also affects mPassphrase.
    target.mFormControls = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.primary_contact_first_name, "field 'mFormControls'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.primary_contact_last_name, "field 'mFormControls'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.primary_contact_email, "field 'mFormControls'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.primary_contact_phone, "field 'mFormControls'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.primary_contact_passphrase, "field 'mFormControls'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimaryContactFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstName = null;
    target.mLastName = null;
    target.mEmail = null;
    target.mPhone = null;
    target.mPassphrase = null;
    target.mProgress = null;
    target.mFormControls = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the fragment.
    view2131624674.setOnClickListener(null);
    view2131624674 = null;
    view2131624673.setOnClickListener(null);
    view2131624673 = null;
  }
}
