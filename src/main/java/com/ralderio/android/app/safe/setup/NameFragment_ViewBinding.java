/*
 * Binds the name EditText and title TextView to NameFragment's fields and routes clicks on the
 * next button through a debouncing listener to next$app_release. unbind nulls the fields and
 * detaches that listener.
 */
package com.ralderio.android.app.safe.setup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NameFragment_ViewBinding implements Unbinder {
  private NameFragment target;

  private View viewNext;

  @UiThread
  public NameFragment_ViewBinding(final NameFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a bad
    // layout fails before the next button gets its listener.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'next$app_release'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind throws above instead of
    // repeating the work.
    this.target = null;

    target.mName = null;
    target.mTitle = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
