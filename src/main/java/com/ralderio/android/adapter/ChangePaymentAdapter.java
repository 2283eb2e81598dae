/*
 * Shows a list of payment sources, each with an icon and a label, and tracks which one the user
 * has picked. Binding maps each source's object string to a PaymentSource.Type. Cards get a brand
 * icon and their masked last four digits, and the ALIPAY and ANDROID types get a fixed icon and
 * label. Tapping a row moves the selection to it and redraws the list so the check mark follows
 * the tap, and getSelectedIndex hands the current choice to the caller.
 */
package com.ralderio.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralderio.android.R;
import com.ralderio.android.net.model.PaymentSource;
import com.ralderio.android.viewholder.ChangePaymentViewHolder;
import com.ralderio.android.viewholder.OnViewHolderClickListener;

import java.util.List;

public class ChangePaymentAdapter extends RecyclerView.Adapter<ChangePaymentViewHolder> {
    private final List<PaymentSource> mPayments;
    /**
     * Position of the selected row in mPayments; a value outside 0..size-1 leaves no row marked.
     */
    private int mSelectedPaymentIndex;

    public ChangePaymentAdapter(List<PaymentSource> payments, int paymentIndex) {
        // The list is kept by reference, so changes to it must be followed by a notify call on
        // this adapter.
        mPayments = payments;
        mSelectedPaymentIndex = paymentIndex;
    }

    @Override
    public ChangePaymentViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new ChangePaymentViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ChangePaymentViewHolder viewHolder, int position) {
        PaymentSource payment = mPayments.get(position);
        // A null type means the object string was not recognised; such rows are blanked in the
        // else branch instead of rendered.
        PaymentSource.Type paymentType = PaymentSource.Type.get(payment.getObject());

        if (paymentType != null) {
            Drawable icon = null;
            String name = null;
            Context context = viewHolder.itemView.getContext();

            // default comes first but is taken only when neither ALIPAY nor ANDROID matches, so
            // every other type is shown as a card.
            switch(paymentType) {
                default:
                    String brand = payment.getBrand();
                    // Brands match case-insensitively, so "visa" and "VISA" both pick the Visa
                    // icon; any brand not listed gets the generic icon.
                    if (brand.equalsIgnoreCase("Visa")) {
                        icon = context.getResources().getDrawable(R.drawable.ic_visa);
                    } else if (brand.equalsIgnoreCase("MasterCard")) {
                        icon = context.getResources().getDrawable(R.drawable.ic_mastercard);
                    } else if (brand.equalsIgnoreCase("American Express")) {
                        icon = context.getResources().getDrawable(R.drawable.ic_amex);
                    } else if (brand.equalsIgnoreCase("Discover")) {
                        icon = context.getResources().getDrawable(R.drawable.ic_discover);
                    } else if (brand.equalsIgnoreCase("JCB")) {
                        icon = context.getResources().getDrawable(R.drawable.ic_jcb);
                    } else if (brand.equalsIgnoreCase("Diners Club")) {
                        icon = context.getResources().getDrawable(R.drawable.ic_diners);
                    } else {
                        icon = context.getResources().getDrawable(R.drawable.ic_unknown);
                    }

                    // Example: last4 "4242" gives the label "****4242".
                    name = "****" + payment.getLast4();
                    break;

                case ALIPAY:
                    icon = context.getResources().getDrawable(R.drawable.icon_alipay);
                    name = context.getString(R.string.payment_type_alipay);
                    break;

                case ANDROID:
                    icon = context.getResources().getDrawable(R.drawable.icon_androidpay);
                    name = context.getString(R.string.payment_type_android_pay);
                    break;
            }

            viewHolder.setIcon(icon);
            viewHolder.setLabel(name);
            // The selected state is set again on every bind, so a recycled holder does not keep a
            // check mark from its earlier row.
            viewHolder.setSelected(mSelectedPaymentIndex == position);
            viewHolder.setOnViewHolderClickListener(new OnViewHolderClickListener() {
                @Override
                public void onClickListener(RecyclerView.ViewHolder holder) {
                    // The position is read when the tap happens; notifyDataSetChanged then rebinds
                    // every row so the old row is unchecked and the new one checked. If the holder
                    // has no position (-1), no row ends up marked.
                    mSelectedPaymentIndex = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        } else {
            // Unrecognised rows get no click listener, so they cannot become the selection.
            viewHolder.setIcon(null);
            viewHolder.setLabel(null);
            viewHolder.setSelected(false);
            viewHolder.setOnViewHolderClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mPayments.size();
    }

    public int getSelectedIndex() {
        return mSelectedPaymentIndex;
    }
}
