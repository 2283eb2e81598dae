/*
 * Binds an InstallationOptionsFragment to its view: three required views fill the tab, image and
 * text fields, and the finish button calls onFinish; unbind clears them and detaches the listener.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class InstallationOptionsFragment_ViewBinding implements Unbinder {
  private InstallationOptionsFragment target;

  private View view2131624539;

  @UiThread
  public InstallationOptionsFragment_ViewBinding(final InstallationOptionsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.mOptionsTab = Utils.findRequiredViewAsType(source, R.id.ethernet_installation_options_tabs, "field 'mOptionsTab'", TabLayout.class);
    target.mOptionImage = Utils.findRequiredViewAsType(source, R.id.install_options_image, "field 'mOptionImage'", ImageView.class);
    target.mOptionText = Utils.findRequiredViewAsType(source, R.id.install_options_text, "field 'mOptionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.installation_options_finish, "method 'onFinish'");
    view2131624539 = view;
    // A debouncing listener, so a rapid double tap calls onFinish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallationOptionsFragment target = this.target;
    // A second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptionsTab = null;
    target.mOptionImage = null;
    target.mOptionText = null;

    // Detaching the listener drops the button's reference to the fragment.
    view2131624539.setOnClickListener(null);
    view2131624539 = null;
  }
}
