/*
 * Butter Knife binding for NoteFragment. The constructor finds the note text view and stores it in
 * mNote, then sends clicks on the back view to back$app_release, and unbind clears both so the
 * fragment drops its view references. A missing or wrongly typed view makes construction throw.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  private View backView;

  @UiThread
  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    this.target = target;

    View view;
    target.mNote = Utils.findRequiredViewAsType(source, R.id.note, "field 'mNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back$app_release'");
    backView = view;
    // The listener is debounced, so a quick double tap on back leads to one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back$app_release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteFragment target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNote = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
