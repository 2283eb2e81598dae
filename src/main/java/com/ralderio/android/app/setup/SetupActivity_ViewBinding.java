/*
 * Binds the setup activity's toolbar, cancel button, title and step progress bar, and routes
 * cancel taps to cancelSetup. The cancel view is stored both in the activity's cancelButton field
 * and here. Keeping it here lets unbind detach its listener even after the activity's fields are
 * cleared.
 */
package com.ralderio.android.app.setup;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.kofigyan.stateprogressbar.StateProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class SetupActivity_ViewBinding implements Unbinder {
  private SetupActivity target;

  private View setup_cancelView;

  public SetupActivity_ViewBinding(SetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetupActivity_ViewBinding(final SetupActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.setup_cancel, "field 'cancelButton' and method 'cancelSetup'");
    target.cancelButton = view;
    setup_cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSetup();
      }
    });
    target.mSetupTitle = Utils.findRequiredViewAsType(source, R.id.setup_title, "field 'mSetupTitle'", TextView.class);
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // without these views fails at binding, not later.
    target.mSetupStep = Utils.findRequiredViewAsType(source, R.id.setup_step_progress, "field 'mSetupStep'", StateProgressBar.class);
  }

  @Override
  public void unbind() {
    SetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.cancelButton = null;
    target.mSetupTitle = null;
    target.mSetupStep = null;

    // Uses the binding's own reference, since the activity's cancelButton was already nulled
    // above.
    setup_cancelView.setOnClickListener(null);
    setup_cancelView = null;
  }
}
