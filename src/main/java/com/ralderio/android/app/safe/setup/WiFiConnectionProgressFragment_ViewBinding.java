/*
 * Butter Knife binder that looks up the progress views of WiFiConnectionProgressFragment in a root
 * view and stores them on the fragment as four lists. The constructor does all lookups at once,
 * and unbind later clears the same four fields and drops the binder's fragment reference. List
 * order follows the numeric suffix of each view ID, so index 0 holds the view whose ID ends in 1.
 */
package com.ralderio.android.app.safe.setup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class WiFiConnectionProgressFragment_ViewBinding implements Unbinder {
  private WiFiConnectionProgressFragment target;

  public WiFiConnectionProgressFragment_ViewBinding(WiFiConnectionProgressFragment target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when an ID is absent or has
    // the wrong type, so listFilteringNull never drops anything here and bars always has 2
    // entries.
    target.bars = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.progress_bar_1, "field 'bars'", ProgressBar.class),
        Utils.findRequiredViewAsType(source, R.id.progress_bar_2, "field 'bars'", ProgressBar.class));
    // Steps are kept as plain View, with no type check, unlike the other three lists.
    target.steps = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.progress_step_1, "field 'steps'"),
        Utils.findRequiredView(source, R.id.progress_step_2, "field 'steps'"),
        Utils.findRequiredView(source, R.id.progress_step_3, "field 'steps'"));
    // Indicators and texts each hold 3 TextViews; for example indicators.get(2) is
    // progress_indicator_3.
    target.indicators = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.progress_indicator_1, "field 'indicators'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.progress_indicator_2, "field 'indicators'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.progress_indicator_3, "field 'indicators'", TextView.class));
    target.texts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.progress_text_1, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.progress_text_2, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.progress_text_3, "field 'texts'", TextView.class));
  }

  @Override
  public void unbind() {
    WiFiConnectionProgressFragment target = this.target;
    // A second unbind call throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binder holds nothing of the fragment
    // afterwards.
    this.target = null;

    target.bars = null;
    target.steps = null;
    target.indicators = null;
    target.texts = null;
  }
}
