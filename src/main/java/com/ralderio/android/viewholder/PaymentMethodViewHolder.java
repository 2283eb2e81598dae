/*
 * Shows one payment method as brand text and last-four text, with a check view shown only after
 * setChecked(true). Views are bound by ButterKnife from the passed item view.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.payment_method_last_four)
    TextView mLastFour;

    @BindView(R.id.payment_method_brand)
    TextView mBrand;

    @BindView(R.id.payment_method_check)
    View mCheck;

    public PaymentMethodViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public void setBrand(String brandname) {
        mBrand.setText(brandname);
    }

    public void setLastFour(String lastFour) {
        mLastFour.setText(lastFour);
    }

    public void setChecked(boolean checked) {
        // GONE takes the check view out of the layout, so an unchecked row reserves no space for
        // it.
        mCheck.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
