/*
 * Shows one row per partition with its name and a status card, and reports taps through
 * OnPropertySelectedListener. setPartitions diffs and replaces the partition list, while
 * updateHardwareStatus stores a status per partition id and refreshes the matching row.
 * onBindViewHolder combines the two: it reads the partition at the row's position and its stored
 * status, falling back to READY_TO_ARM when none has arrived. The status map is never cleared when
 * partitions change, so a status stays attached to its id.
 */
package com.ralderio.android.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralderio.android.R;
import com.ralderio.android.app.MyHomeStatusCard;
import com.ralderio.android.data.HardwareStatus;
import com.ralderio.android.net.hardware.Partition;

import java.util.ArrayList;
import java.util.List;

public class PropertyAdapter extends RecyclerView.Adapter<PropertyAdapter.PropertyViewHolder> {

    public interface OnPropertySelectedListener {
        void onPropertySelected(Partition partition);
    }

    private final List<Partition> mPartitions = new ArrayList<>();
    /**
     * Keyed by partition id, not by position, so statuses survive reordering or replacement of
     * mPartitions.
     */
    private final SparseArray<HardwareStatus> mHardwareStatuses = new SparseArray<>();
    private final OnPropertySelectedListener mOnPropertySelectedListener;

    /**
     * The listener is called on every tap without a null check.
     */
    public PropertyAdapter(@NonNull OnPropertySelectedListener listener) {
        mOnPropertySelectedListener = listener;
    }

    @NonNull
    @Override
    public PropertyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_property, parent, false);
        PropertyViewHolder viewHolder = new PropertyViewHolder(root);
        // The position indexes mPartitions directly, since this list has no leading row; taps with
        // NO_POSITION, such as during removal, are ignored.
        viewHolder.itemView.setOnClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Partition partition = mPartitions.get(position);
            mOnPropertySelectedListener.onPropertySelected(partition);
        });
        return viewHolder;
    }

    /**
     * The old side of the diff is mPartitions itself, so the diff must finish before clear and
     * addAll.
     */
    public void setPartitions(List<Partition> partitions) {
        DiffUtil.Callback callback = new PartitionDiffCallback(mPartitions, partitions);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        mPartitions.clear();
        mPartitions.addAll(partitions);
        result.dispatchUpdatesTo(this);
    }

    /**
     * The status is stored even when no listed partition has this id; no row is notified then, and
     * the value is used once such a partition is bound. Only the first match is refreshed, because
     * the loop breaks. For example, id 7 at index 2 calls notifyItemChanged(2).
     */
    public void updateHardwareStatus(int partitionId, HardwareStatus hardwareStatus) {
        mHardwareStatuses.put(partitionId, hardwareStatus);
        for (int i = 0; i < mPartitions.size(); i++) {
            if (partitionId == mPartitions.get(i).getId()) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyViewHolder holder, int position) {
        Partition partition = mPartitions.get(position);
        HardwareStatus status = mHardwareStatuses.get(partition.getId());
        if (status == null) {
            // no status received yet for this partition
            status = HardwareStatus.READY_TO_ARM;
        }

        // fill in cards
        holder.mPropertyName.setText(partition.getPartitionName());
        holder.mStatusCard.updateHardwareStatus(status);
    }

    @Override
    public int getItemCount() {
        return mPartitions.size();
    }

    static class PropertyViewHolder extends RecyclerView.ViewHolder {

        private TextView mPropertyName;
        private MyHomeStatusCard mStatusCard;

        public PropertyViewHolder(View itemView) {
            super(itemView);
            mPropertyName = itemView.findViewById(R.id.property_name);
            // The card wraps the row view; onBindViewHolder hands it the current status on each
            // bind.
            mStatusCard = new MyHomeStatusCard(itemView);
        }
    }

    private static class PartitionDiffCallback extends DiffUtil.Callback {

        private final List<Partition> mOldPartitions;
        private final List<Partition> mNewPartitions;

        public PartitionDiffCallback(List<Partition> oldPartitions, List<Partition> newPartitions) {
            mOldPartitions = oldPartitions;
            mNewPartitions = newPartitions;
        }

        @Override
        public int getOldListSize() {
            return mOldPartitions.size();
        }

        @Override
        public int getNewListSize() {
            return mNewPartitions.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Partitions are the same item when their int ids are equal.
            return mOldPartitions.get(oldItemPosition).getId() == mNewPartitions.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Always false, so each partition kept across setPartitions is rebound with its
            // current name and stored status.
            return false;
        }
    }
}
