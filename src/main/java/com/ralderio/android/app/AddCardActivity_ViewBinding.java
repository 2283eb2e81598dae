/*
 * Connects AddCardActivity to its layout. It looks up each view by id and assigns it to the
 * matching activity field, and unbind clears those fields again. No listeners are attached here.
 * The activity registers its text watchers and card listener itself in onCreate, after binding.
 */
package com.ralderio.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;
import com.stripe.android.view.CardInputWidget;

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // Uses the decor view as the search root, so it has to be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the requested class. A layout
    // missing any of these nine views fails at bind time instead of later through a null field.
    target.mCardInput = Utils.findRequiredViewAsType(source, R.id.card_input, "field 'mCardInput'", CardInputWidget.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mAddress1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'mAddress1'", EditText.class);
    target.mAddress2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'mAddress2'", EditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", EditText.class);
    target.mProvince = Utils.findRequiredViewAsType(source, R.id.province, "field 'mProvince'", EditText.class);
    target.mPostalCode = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'mPostalCode'", EditText.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.country, "field 'mCountry'", EditText.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCardActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null. Code that reads them, such as verifyInputs
    // or submit, must not run after unbinding.
    target.mCardInput = null;
    target.mName = null;
    target.mAddress1 = null;
    target.mAddress2 = null;
    target.mCity = null;
    target.mProvince = null;
    target.mPostalCode = null;
    target.mCountry = null;
    target.mLoadingView = null;
  }
}
