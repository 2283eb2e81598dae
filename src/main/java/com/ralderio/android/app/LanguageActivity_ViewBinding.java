/*
 * Looks up LanguageActivity's toolbar, language radio group and loading view, and routes the save
 * button to saveLocale. The one-argument constructor searches the activity's window decor view, so
 * it must run after the layout has been set.
 */
package com.ralderio.android.app;

import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

/**
 * Connects LanguageActivity's annotated fields and click handlers to views in its layout. unbind()
 * reverses this and may run only once.
 */
public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  private View viewSaveBtn;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    // The decor view holds the whole window, so any id in the content layout is found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLanguageGroup = Utils.findRequiredViewAsType(source, R.id.language_group, "field 'mLanguageGroup'", RadioGroup.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    // The save view is kept in this binding, not on the activity, and unbind uses it to remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'saveLocale'");
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveLocale();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    // A null target means the bindings are already cleared, so a second call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLanguageGroup = null;
    target.mLoadingView = null;

    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
  }
}
