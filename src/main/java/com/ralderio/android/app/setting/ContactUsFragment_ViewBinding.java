/*
 * Wires four clickable views in a contact-us layout to ContactUsFragment handlers for going back,
 * opening the website, calling and emailing. The constructor looks up each view by id, stores it
 * and attaches a debouncing listener that forwards the click to the target. unbind() may run only
 * once; it detaches every listener so the views no longer hold the fragment.
 */
package com.ralderio.android.app.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ContactUsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind() sets it to null and uses that to reject a
   * second call.
   */
  private ContactUsFragment target;

  private View contactUsBackView;

  private View openWebsiteView;

  private View callUsView;

  private View emailView;

  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id and names the handler in the message, so a
    // layout missing any of the four ids fails here rather than on click.
    view = Utils.findRequiredView(source, R.id.contact_us_back, "method 'onBackClicked$app_release'");
    contactUsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_open_website, "method 'onOpenWebsiteClicked$app_release'");
    openWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenWebsiteClicked$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_call, "method 'onCallUsClicked$app_release'");
    callUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallUsClicked$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_email, "method 'onEmailClicked$app_release'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    contactUsBackView.setOnClickListener(null);
    contactUsBackView = null;
    openWebsiteView.setOnClickListener(null);
    openWebsiteView = null;
    callUsView.setOnClickListener(null);
    callUsView = null;
    emailView.setOnClickListener(null);
    emailView = null;
  }
}
