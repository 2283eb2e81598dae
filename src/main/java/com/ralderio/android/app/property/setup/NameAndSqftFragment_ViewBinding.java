/*
 * Connects NameAndSqftFragment to its layout. The constructor stores an EditText with id homeName
 * and a RadioGroup with id sqftGroup in the fragment, then wires the continue button to
 * onContinue$app_release through a debouncing listener. unbind() nulls those fields and detaches
 * the listener, and it throws if run twice.
 */
package com.ralderio.android.app.property.setup;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NameAndSqftFragment_ViewBinding implements Unbinder {
  private NameAndSqftFragment target;

  private View view7f080166;

  public NameAndSqftFragment_ViewBinding(final NameAndSqftFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mHomeName = Utils.findRequiredViewAsType(source, R.id.homeName, "field 'mHomeName'", EditText.class);
    target.mSqftGroup = Utils.findRequiredViewAsType(source, R.id.sqftGroup, "field 'mSqftGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.continue_, "method 'onContinue$app_release'");
    // Kept so unbind() can remove the listener without looking the view up again.
    view7f080166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    NameAndSqftFragment target = this.target;
    // target is cleared on the first call, so a repeat unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeName = null;
    target.mSqftGroup = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
  }
}
