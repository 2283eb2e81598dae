/*
 * Inflates a payment-method row with a radio button and a label. Callers set the label text, a
 * leading icon on that label and whether the radio is checked; row taps go through
 * BaseViewHolder's listener once one is set.
 */
package com.ralderio.android.viewholder;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class ChangePaymentViewHolder extends BaseViewHolder {

    @BindView(R.id.radio_button)
    RadioButton mRadioButton;

    @BindView(R.id.method)
    TextView mMethod;

    public ChangePaymentViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_change_payment, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void setIcon(Drawable icon) {
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are first
        // set to its intrinsic size. A null icon clears it.
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        mMethod.setCompoundDrawables(icon, null, null, null);
    }

    public void setLabel(String text) {
        mMethod.setText(text);
    }

    public void setSelected(boolean selected) {
        // Only this row's check mark changes; the holder never unchecks other rows, so the caller
        // must update each bound row to keep a single selection.
        mRadioButton.setChecked(selected);
    }
}
