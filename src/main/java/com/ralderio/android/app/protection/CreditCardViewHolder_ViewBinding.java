/*
 * Butter Knife binding for a credit card row: the constructor resolves five views from the row
 * layout into CreditCardViewHolder fields, and unbind() nulls them all so the holder keeps no view
 * references.
 */
package com.ralderio.android.app.protection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class CreditCardViewHolder_ViewBinding implements Unbinder {
  private CreditCardViewHolder target;

  public CreditCardViewHolder_ViewBinding(CreditCardViewHolder target, View source) {
    this.target = target;

    // The background is bound as a plain View with no type check, while the other four must be an
    // ImageView or a TextView.
    target.mBackground = Utils.findRequiredView(source, R.id.credit_card_background, "field 'mBackground'");
    target.mBrand = Utils.findRequiredViewAsType(source, R.id.credit_card_brand, "field 'mBrand'", ImageView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'mCardNumber'", TextView.class);
    target.mExpiry = Utils.findRequiredViewAsType(source, R.id.expiry, "field 'mExpiry'", TextView.class);
    target.mCardHolder = Utils.findRequiredViewAsType(source, R.id.credit_card_holder, "field 'mCardHolder'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditCardViewHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mBrand = null;
    target.mCardNumber = null;
    target.mExpiry = null;
    target.mCardHolder = null;
  }
}
