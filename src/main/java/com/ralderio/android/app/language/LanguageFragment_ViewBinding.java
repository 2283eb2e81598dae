/*
 * Connects the language screen's layout to LanguageFragment. A RadioGroup of languages and a
 * LoadingView go into fields, and two buttons route clicks to the fragment's save and back
 * handlers. Views are looked up once in the constructor. unbind reverses every step, clearing the
 * fields and removing both listeners, and it may run only once.
 */
package com.ralderio.android.app.language;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class LanguageFragment_ViewBinding implements Unbinder {
  private LanguageFragment target;

  /**
   * The save button, kept so that its listener can be removed in unbind.
   */
  private View view7f080513;

  /**
   * The back button, kept for the same reason.
   */
  private View view7f08033a;

  public LanguageFragment_ViewBinding(final LanguageFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, while the per-button fields hold the lasting references.
    View view;
    target.mLanguageGroup = Utils.findRequiredViewAsType(source, R.id.language_group, "field 'mLanguageGroup'", RadioGroup.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    // Throws if save_language is missing, and the quoted method name appears in that error.
    view = Utils.findRequiredView(source, R.id.save_language, "method 'onClickSave$app_release'");
    view7f080513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.language_back, "method 'onBackClicked$app_release'");
    view7f08033a = view;
    // Debounced like the save button, so a double tap on back calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    LanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLanguageGroup = null;
    target.mLoadingView = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // fragment through the anonymous listeners that capture it.
    view7f080513.setOnClickListener(null);
    view7f080513 = null;
    view7f08033a.setOnClickListener(null);
    view7f08033a = null;
  }
}
