/*
 * Connects a ZoneNumberPreferenceFragment to its layout. The constructor binds the save button,
 * routes its clicks to onSave$app_release, and then finds the zone number and identifier text
 * fields. unbind clears the three fields and detaches the listener. saveView keeps the button so
 * the listener can still be removed once the fragment's field is null.
 */
package com.ralderio.android.app.zone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ZoneNumberPreferenceFragment_ViewBinding implements Unbinder {
  private ZoneNumberPreferenceFragment target;

  private View saveView;

  @UiThread
  public ZoneNumberPreferenceFragment_ViewBinding(final ZoneNumberPreferenceFragment target,
      View source) {
    this.target = target;

    View view;
    // The error text names both the field and the click method, since this single view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onSave$app_release'");
    target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", Button.class);
    saveView = view;
    // The debouncing listener ignores clicks that follow in quick succession, so a double tap
    // saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave$app_release();
      }
    });
    // These lookups run after the listener is attached. If either id is missing, or its view is
    // not an EditText, the constructor throws with the save listener already in place.
    target.mZoneNumber = Utils.findRequiredViewAsType(source, R.id.zoneNumber, "field 'mZoneNumber'", EditText.class);
    target.mIdentifier = Utils.findRequiredViewAsType(source, R.id.identifier, "field 'mIdentifier'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoneNumberPreferenceFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSave = null;
    target.mZoneNumber = null;
    target.mIdentifier = null;

    // Removing the listener drops the anonymous class that captured the fragment, so the button no
    // longer references it.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
