/*
 * Wires a CustomizeFragment to its inflated layout with Butter Knife. The constructor looks up the
 * title, sound group and message views in source, stores them on the fragment, and attaches a
 * debounced click listener to the continue view that calls next$app_release. unbind reverses this
 * once, nulling the fragment's fields and the listener.
 */
package com.ralderio.android.app.panic.setup;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class CustomizeFragment_ViewBinding implements Unbinder {
  private CustomizeFragment target;

  private View continueView;

  public CustomizeFragment_ViewBinding(final CustomizeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted name
    // appears in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSoundGroup = Utils.findRequiredViewAsType(source, R.id.soundGroup, "field 'mSoundGroup'", RadioGroup.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", EditText.class);
    continueView = Utils.findRequiredView(source, R.id.continue_, "method 'next$app_release'");
    continueView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    CustomizeFragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSoundGroup = null;
    target.mMessage = null;

    continueView.setOnClickListener(null);
    continueView = null;
  }
}
