/*
 * Lists saved payment sources, each as an icon for its card brand and a masked label, and shows a
 * single zero-case message row when the list is empty. Every position has the same view type,
 * chosen by whether the list is empty. Item clicks go to the supplied OnViewHolderClickListener,
 * and callers map a clicked position back to its source with getPaymentSource.
 */
package com.ralderio.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralderio.android.R;
import com.ralderio.android.net.model.PaymentSource;
import com.ralderio.android.utils.Asserts;
import com.ralderio.android.viewholder.BaseViewHolder;
import com.ralderio.android.viewholder.EditPaymentViewHolder;
import com.ralderio.android.viewholder.OnViewHolderClickListener;

import java.util.List;

public class EditPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final int VIEW_TYPE_EMPTY = 0;
  private static final int VIEW_TYPE_ITEM = 1;

  /**
   * Keeps a reference to the caller's list, so the item count and view type follow that list as it
   * is now.
   */
  private final List<PaymentSource> mPayments;
  private final OnViewHolderClickListener mListener;

  public EditPaymentAdapter(List<PaymentSource> payments, OnViewHolderClickListener l) {
    mPayments = payments;
    mListener = l;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder baseViewHolder = null;
    switch (viewType) {
      // The zero-case row is a bare TextView wrapped in BaseViewHolder, so it receives no binding
      // in onBindViewHolder.
      case VIEW_TYPE_EMPTY:
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
            .inflate(R.layout.viewholder_simple_zero_case, parent, false);
        textView.setText(R.string.payment_update_zero);
        baseViewHolder = new BaseViewHolder(textView);
        break;
      case VIEW_TYPE_ITEM:
        baseViewHolder = new EditPaymentViewHolder(parent);
        break;
    }

    return baseViewHolder;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Empty-list rows are skipped because they have no PaymentSource to read.
    if (getItemViewType(position) == VIEW_TYPE_ITEM) {
      PaymentSource source = mPayments.get(position);
      PaymentSource.Type paymentType = PaymentSource.Type.get(source.getObject());
      if (paymentType == PaymentSource.Type.CARD) {
        Context context = holder.itemView.getContext();

        String brand = source.getBrand();
        Drawable icon;
        // Brand names are compared ignoring case; any brand not listed gets the unknown-card icon.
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
        // For example, a last4 of "4242" gives the label "****4242".
        String label = "****" + source.getLast4();

        EditPaymentViewHolder editPaymentViewHolder = (EditPaymentViewHolder) holder;
        editPaymentViewHolder.setIcon(icon);
        editPaymentViewHolder.setLabel(label);
        editPaymentViewHolder.setOnViewHolderClickListener(mListener);
      } else {
        // Sources whose type is not CARD are passed to Asserts.throwException rather than shown.
        Asserts.throwException("Only support payment source of type 'card'");
      }
    }
  }

  @Override public int getItemCount() {
    // An empty list still reports one row, so that the zero-case message appears.
    return mPayments.isEmpty() ? 1 : mPayments.size();
  }

  @Override public int getItemViewType(int position) {
    return mPayments.isEmpty() ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
  }

  /**
   * Returns null for any index outside the list, including position 0 of the zero-case row.
   */
  public PaymentSource getPaymentSource(int position) {
    if (position >= 0 && position < mPayments.size()) {
      return mPayments.get(position);
    }

    return null;
  }
}
