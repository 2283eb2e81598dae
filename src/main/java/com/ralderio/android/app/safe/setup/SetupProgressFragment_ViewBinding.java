package com.ralderio.android.app.safe.setup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

/**
 * Finds the progress widgets in a SetupProgressFragment's view and stores them as four lists on
 * the fragment: three progress bars, plus four each of step views, indicator TextViews and label
 * TextViews. The constructor does all lookups at once against the given root view. unbind clears
 * those lists and the stored target, and it may run only once per binding.
 */
public final class SetupProgressFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are bound; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private SetupProgressFragment target;

  public SetupProgressFragment_ViewBinding(SetupProgressFragment target, View source) {
    this.target = target;

    // Each view is looked up by id in ascending order, so list index 0 holds the widget for id 1
    // and so on; a missing id makes the required lookup fail rather than add a gap, and
    // listFilteringNull builds the list from the found views.
    target.bars = Utils.listFilteringNull((ProgressBar) Utils.findRequiredViewAsType(source, R.id.progress_bar_1, "field 'bars'", ProgressBar.class), Utils.findRequiredViewAsType(source, R.id.progress_bar_2, "field 'bars'", ProgressBar.class), Utils.findRequiredViewAsType(source, R.id.progress_bar_3, "field 'bars'", ProgressBar.class));
    // Steps are kept as plain View, with no cast, so any view type may sit at these ids; this list
    // has four entries against three bars.
    target.steps = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.progress_step_1, "field 'steps'"), Utils.findRequiredView(source, R.id.progress_step_2, "field 'steps'"), Utils.findRequiredView(source, R.id.progress_step_3, "field 'steps'"), Utils.findRequiredView(source, R.id.progress_step_4, "field 'steps'"));
    target.indicators = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.progress_indicator_1, "field 'indicators'", TextView.class), Utils.findRequiredViewAsType(source, R.id.progress_indicator_2, "field 'indicators'", TextView.class), Utils.findRequiredViewAsType(source, R.id.progress_indicator_3, "field 'indicators'", TextView.class), Utils.findRequiredViewAsType(source, R.id.progress_indicator_4, "field 'indicators'", TextView.class));
    target.texts = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.progress_text_1, "field 'texts'", TextView.class), Utils.findRequiredViewAsType(source, R.id.progress_text_2, "field 'texts'", TextView.class), Utils.findRequiredViewAsType(source, R.id.progress_text_3, "field 'texts'", TextView.class), Utils.findRequiredViewAsType(source, R.id.progress_text_4, "field 'texts'", TextView.class));
  }

  @Override
  public void unbind() {
    SetupProgressFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before its fields, so this binding no longer holds a reference to the
    // fragment once unbind starts clearing.
    this.target = null;

    target.bars = null;
    target.steps = null;
    target.indicators = null;
    target.texts = null;
  }
}
