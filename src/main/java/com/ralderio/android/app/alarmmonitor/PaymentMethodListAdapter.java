/*
 * Lists payment sources followed by one fixed row for adding a payment method, and tracks a single
 * selected source. Positions 0 to size-1 map to mData and position size is the add row;
 * getViewType holds this mapping and both the adapter and the diff callback use it. Tapping a
 * source row moves the selection and rebinds the old and new rows, while tapping the add row calls
 * the listener. setPaymentSources replaces the data and dispatches a diff, so only the rows that
 * changed are notified.
 */
package com.ralderio.android.app.alarmmonitor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralderio.android.R;
import com.ralderio.android.net.model.PaymentSource;
import com.ralderio.android.viewholder.PaymentMethodViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int VIEW_TYPE_PAYMENT_SOURCE = 1;
  private static final int VIEW_TYPE_ADD_PAYMENT = 2;

  /**
   * May be null, in which case clicking the add row does nothing.
   */
  private OnAddPaymentMethodListener mOnAddPaymentMethodListener;

  public interface OnAddPaymentMethodListener {

    void onAddPaymentMethod();
  }

  private List<PaymentSource> mData = new ArrayList<>();
  /**
   * Adapter position of the chosen source, or -1 for none. setPaymentSources does not shift it
   * when the list changes.
   */
  private int mSelectedPosition = -1;

  public PaymentMethodListAdapter(OnAddPaymentMethodListener onAddPaymentMethodListener) {
    mOnAddPaymentMethodListener = onAddPaymentMethodListener;
  }

  @Override
  public int getItemViewType(int position) {
    return getViewType(mData, position);
  }

  private static int getViewType(List<PaymentSource> data, int position) {
    // With two sources, positions 0 and 1 are source rows and position 2 is the add row.
    return (position < data.size()) ? VIEW_TYPE_PAYMENT_SOURCE : VIEW_TYPE_ADD_PAYMENT;
  }

  /**
   * Notifying both positions rebinds the old row as unchecked and the new row as checked; a -1 on
   * either side skips that notify.
   */
  private void selectPosition(int position) {
    final int oldSelectedPosition = mSelectedPosition;
    mSelectedPosition = position;

    // Update the views that changed
    if (oldSelectedPosition >= 0) {
      notifyItemChanged(oldSelectedPosition);
    }

    if (mSelectedPosition >= 0) {
      notifyItemChanged(mSelectedPosition);
    }
  }

  @Nullable
  public PaymentSource getSelectedPaymentSource() {
    // Returns null when the selection is -1, on the add row, or past the end after the list
    // shrank, for example index 2 once only two sources remain.
    return (mSelectedPosition >= 0 && mSelectedPosition < mData.size()) ?
        mData.get(mSelectedPosition) : null;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final RecyclerView.ViewHolder holder;

    switch (viewType) {
      case VIEW_TYPE_PAYMENT_SOURCE: {
        final View rootView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.viewholder_payment_method, parent, false);

        final PaymentMethodViewHolder viewHolder = new PaymentMethodViewHolder(rootView);
        viewHolder.itemView.setOnClickListener(v -> {
          // Read at click time rather than captured at creation, because the holder is reused for
          // other positions. It can be -1 during layout changes, which clears the selection.
          final int adapterPosition = viewHolder.getAdapterPosition();
          selectPosition(adapterPosition);
        });

        holder = viewHolder;
        break;
      }

      case VIEW_TYPE_ADD_PAYMENT: {
        final View rootView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.viewholder_add_payment_method, parent, false);

        final AddPaymentMethodViewHolder viewHolder = new AddPaymentMethodViewHolder(rootView);
        viewHolder.itemView.setOnClickListener(v -> {
          if (mOnAddPaymentMethodListener != null) {
            mOnAddPaymentMethodListener.onAddPaymentMethod();
          }
        });

        holder = viewHolder;
        break;
      }

      default:
        // Only the two view types from getItemViewType are expected; any other value fails fast.
        throw new UnsupportedOperationException("Unexpected viewtype: " + viewType);
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof PaymentMethodViewHolder) {
      final PaymentMethodViewHolder viewHolder = (PaymentMethodViewHolder) holder;
      // Only source rows are bound as PaymentMethodViewHolder, so position here is below
      // mData.size().
      final PaymentSource paymentSource = mData.get(position);
      viewHolder.setBrand(paymentSource.getBrand());
      viewHolder.setLastFour(paymentSource.getLast4());

      // The checked state is set on every bind, so a recycled holder never keeps a stale check.
      viewHolder.setChecked(position == mSelectedPosition);
    }
  }

  @Override
  public int getItemCount() {
    // Plus the add payment method view
    return mData.size() + 1;
  }

  public void setPaymentSources(List<PaymentSource> paymentSources) {
    // Build the diff set
    final PaymentMethodDiffCallback diffCallback = new PaymentMethodDiffCallback(
        new ArrayList<>(mData), paymentSources);
    // Computed synchronously on the calling thread, comparing the copied old list with the new one
    // before mData changes.
    final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

    // Move the new data into the adapter.
    mData.clear();
    // The data is swapped before dispatching, so the adapter's item count already matches the new
    // list when the notifications arrive.
    mData.addAll(paymentSources);

    diffResult.dispatchUpdatesTo(this);
  }

  private static class PaymentMethodDiffCallback extends DiffUtil.Callback {

    private final List<PaymentSource> mOldPaymentSources;
    private final List<PaymentSource> mNewPaymentSources;

    public PaymentMethodDiffCallback(List<PaymentSource> oldPaymentSources,
        List<PaymentSource> newPaymentSources) {
      mOldPaymentSources = oldPaymentSources;
      mNewPaymentSources = newPaymentSources;
    }

    @Override
    public int getOldListSize() {
      // Plus the add payment method view
      return mOldPaymentSources.size() + 1;
    }

    @Override
    public int getNewListSize() {
      // Plus the add payment method view
      return mNewPaymentSources.size() + 1;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      final int oldViewType = getViewType(mOldPaymentSources, oldItemPosition);
      final int newViewType = getViewType(mNewPaymentSources, newItemPosition);

      final boolean result;
      // Rows of different kinds never match, so a source is never paired with the add row.
      if (oldViewType != newViewType) {
        result = false;
      } else if (oldViewType == VIEW_TYPE_ADD_PAYMENT) {
        result = true;
      } else {
        final PaymentSource oldPaymentSource = mOldPaymentSources.get(oldItemPosition);
        final PaymentSource newPaymentSource = mNewPaymentSources.get(newItemPosition);
        // Sources match by id. Going from old [A, B] to new [B] keeps B, removes A, and matches
        // the add row from old position 2 to new position 1.
        result = oldPaymentSource.getId().equals(newPaymentSource.getId());
      }

      return result;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      // Always false, so every matched row is notified as changed and rebound with the current
      // data.
      return false;
    }
  }

  /**
   * Holds only the add row's view; onBindViewHolder puts no data into it.
   */
  private static class AddPaymentMethodViewHolder extends RecyclerView.ViewHolder {

    public AddPaymentMethodViewHolder(View itemView) {
      super(itemView);
    }
  }
}
