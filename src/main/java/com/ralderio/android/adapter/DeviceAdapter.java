/*
 * Lists device partitions by name, followed by one extra row for adding a device, and passes taps
 * to the two callbacks given at construction. setDevices swaps in a new list and has DiffUtil,
 * through DeviceDiffCallback, work out row-level insert, remove, move and change events instead of
 * redrawing everything. Both getItemCount and the diff callback count the trailing add row.
 * getItemViewTypeFromPosition decides for any list and position which row kind applies, which
 * keeps the adapter and the diff in agreement.
 */
package com.ralderio.android.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralderio.android.R;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.viewholder.AddDeviceViewHolder;
import com.ralderio.android.viewholder.DeviceViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnDeviceClickListener {
        void onDeviceClicked(Partition device);
    }

    public interface OnAddDeviceClickListener {
        void onAddDevice();
    }

    private static final int VIEWTYPE_DEVICE = 1;
    private static final int VIEWTYPE_ADD_DEVICE = 2;
    /**
     * Owned by the adapter and changed in place by setDevices; the diff callback reads this same
     * object as the old list, so the field is never reassigned.
     */
    private List<Partition> mDevices = new ArrayList<>();
    private OnDeviceClickListener mOnDeviceClickListener;
    private OnAddDeviceClickListener mOnAddDeviceClickListener;

    public DeviceAdapter(
            OnDeviceClickListener onDeviceClickListener,
            OnAddDeviceClickListener onAddDeviceClickListener) {
        mOnDeviceClickListener = onDeviceClickListener;
        mOnAddDeviceClickListener = onAddDeviceClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case VIEWTYPE_DEVICE:
                View deviceView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.viewholder_device, parent, false);

                DeviceViewHolder deviceHolder = new DeviceViewHolder(deviceView);
                // The handler is attached once per created holder and looks the device up from the
                // current adapter position when tapped, so it stays right after the holder is
                // rebound to another row.
                deviceHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = deviceHolder.getAdapterPosition();
                    // NO_POSITION occurs while a row is being removed or the data has changed but
                    // layout has not caught up; the tap is dropped rather than indexing mDevices
                    // with -1.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Partition device = mDevices.get(adapterPosition);

                    if (mOnDeviceClickListener != null) {
                        mOnDeviceClickListener.onDeviceClicked(device);
                    }
                });

                holder = deviceHolder;
                break;
            case VIEWTYPE_ADD_DEVICE:
                View addDeviceView = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.viewholder_add_device, parent, false);

                AddDeviceViewHolder addDeviceViewHolder = new AddDeviceViewHolder(addDeviceView);
                addDeviceViewHolder.itemView.setOnClickListener(v -> {
                    if (mOnAddDeviceClickListener != null) {
                        mOnAddDeviceClickListener.onAddDevice();
                    }
                });
                holder = addDeviceViewHolder;
                break;
        }

        return holder;
    }

    public void setDevices(List<Partition> devices) {
        // The callback holds a reference to mDevices itself, so the diff must be worked out before
        // the list is cleared below; after clear() it would see an empty old list.
        DeviceDiffCallback callback = new DeviceDiffCallback(mDevices, devices);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);

        // The contents are replaced before the updates are dispatched, so rows that rebind as the
        // events are applied read the new data.
        mDevices.clear();
        mDevices.addAll(devices);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add row's content comes only from its layout, so only device rows need binding.
        if (holder instanceof DeviceViewHolder) {
            Partition device = mDevices.get(position);
            DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
            deviceViewHolder.mDeviceName.setText(device.getPartitionName());
        }
    }

    @Override
    public int getItemCount() {
        // One extra for the trailing add row, so an empty device list still shows the add row.
        return mDevices.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewTypeFromPosition(mDevices, position);
    }

    // The last position after all devices holds the "add device" item.
    private static int getItemViewTypeFromPosition(List<Partition> data, int position) {
        // Example: with 3 devices, positions 0 to 2 are devices and position 3 is the add row. The
        // method is static so the diff callback can apply the same rule to both lists.
        return position >= data.size() ? VIEWTYPE_ADD_DEVICE : VIEWTYPE_DEVICE;
    }

    /**
     * Compares the old and new device lists, each followed by the add row, so DiffUtil treats the
     * add row as one item that stays in place.
     */
    private static class DeviceDiffCallback extends DiffUtil.Callback {
        private final List<Partition> mOldPartitions;
        private final List<Partition> mNewPartitions;

        public DeviceDiffCallback(List<Partition> oldPartitions, List<Partition> newPartitions) {
            mOldPartitions = oldPartitions;
            mNewPartitions = newPartitions;
        }

        /**
         * Example: old [A id 1, B id 2] and new [B id 2] give sizes 3 and 2; A is reported
         * removed, and B and the add row are kept.
         */
        @Override
        public int getOldListSize() {
            return mOldPartitions.size() + 1;
        }

        @Override
        public int getNewListSize() {
            return mNewPartitions.size() + 1;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            int oldItemViewType = getItemViewTypeFromPosition(mOldPartitions, oldItemPosition);
            int newItemViewType = getItemViewTypeFromPosition(mNewPartitions, newItemPosition);
            // Rows of different kinds never match; two add rows always do, and device rows match
            // by id, so a renamed device is reported as changed rather than removed and added
            // again.
            boolean same = oldItemViewType == newItemViewType;

            if (same) {
                if (oldItemViewType == VIEWTYPE_ADD_DEVICE) {
                    same = true;
                } else {
                    Partition oldPartition = mOldPartitions.get(oldItemPosition);
                    Partition newPartition = mNewPartitions.get(newItemPosition);

                    same = oldPartition.getId() == newPartition.getId();
                }
            }

            return same;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // DiffUtil calls this only for pairs that areItemsTheSame matched, so the old row's
            // kind settles both. An old name that is null counts as changed, which makes that row
            // rebind.
            boolean same = true;
            int itemViewType = getItemViewTypeFromPosition(mOldPartitions, oldItemPosition);

            if (itemViewType == VIEWTYPE_ADD_DEVICE) {
                same = true;
            } else {
                Partition oldPartition = mOldPartitions.get(oldItemPosition);
                Partition newPartition = mNewPartitions.get(newItemPosition);

                if (oldPartition.getPartitionName() == null
                        || !oldPartition.getPartitionName().equals(newPartition.getPartitionName())) {
                    same = false;
                }
            }

            return same;
        }
    }
}
