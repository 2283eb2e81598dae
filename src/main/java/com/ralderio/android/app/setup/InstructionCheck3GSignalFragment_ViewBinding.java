/*
 * Wires two buttons of an InstructionCheck3GSignalFragment view, poor signal to
 * onPoorSignalClicked and finish to on3GFinishClicked, and unbind detaches both; no fragment
 * fields are assigned.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class InstructionCheck3GSignalFragment_ViewBinding implements Unbinder {
  private InstructionCheck3GSignalFragment target;

  private View view2131624421;

  private View view2131624422;

  @UiThread
  public InstructionCheck3GSignalFragment_ViewBinding(final InstructionCheck3GSignalFragment target,
      View source) {
    this.target = target;

    View view;
    // Missing ids throw, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.check_3g_poor_signal, "method 'onPoorSignalClicked'");
    view2131624421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPoorSignalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_3g_finish, "method 'on3GFinishClicked'");
    view2131624422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on3GFinishClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching both listeners drops their references to the fragment.
    view2131624421.setOnClickListener(null);
    view2131624421 = null;
    view2131624422.setOnClickListener(null);
    view2131624422 = null;
  }
}
