/*
 * Inflates its own row layout and shows a payment method as a label with a leading icon on a
 * single text view.
 */
package com.ralderio.android.viewholder;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class EditPaymentViewHolder extends BaseViewHolder {
    @BindView(R.id.method)
    TextView mMethod;

    public EditPaymentViewHolder(ViewGroup parent) {
        // With attachToRoot false the parent supplies layout params but does not receive the view,
        // since RecyclerView attaches item views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_edit_payment, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void setIcon(Drawable icon) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to its
        // intrinsic size, for example 0,0,24,24 for a 24-pixel icon. The icon must be non-null.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        mMethod.setCompoundDrawables(icon, null, null, null);
    }

    public void setLabel(String label) {
        mMethod.setText(label);
    }
}
