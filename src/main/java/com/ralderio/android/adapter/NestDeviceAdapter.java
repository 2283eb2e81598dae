/*
 * Shows a RecyclerView list whose first row is a fixed disconnect entry, followed by one row per
 * Nest thermostat, camera or smoke alarm. setDevices diffs the new list against the held one,
 * replaces it and dispatches the updates. getItemViewType maps each row to the disconnect type or
 * a NestDeviceType ordinal, onCreateViewHolder builds the matching holder with its click handler,
 * and onBindViewHolder fills it by device class. Every device position is shifted by one because
 * of the leading row, so adapter position p reads mDevices index p - 1.
 */
package com.ralderio.android.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;
import com.ralderio.android.nest.model.NestDeviceType;
import com.ralderio.android.nest.model.NestSmokeColorState;
import com.nestlabs.sdk.models.Camera;
import com.nestlabs.sdk.models.Device;
import com.nestlabs.sdk.models.SmokeCOAlarm;
import com.nestlabs.sdk.models.Thermostat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NestDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type for position 0. onCreateViewHolder checks for it before treating viewType as a
     * NestDeviceType ordinal, so it must not equal any ordinal used for device rows.
     */
    private static final int DISCONNECT_VIEW_TYPE = 10;

    /**
     * onDeviceClicked receives the tapped device and the type its holder was created for;
     * onDisconnectClicked fires from the leading row.
     */
    public interface OnDeviceClickListener {
        void onDeviceClicked(Device device, NestDeviceType type);
        void onDisconnectClicked();
    }

    /**
     * Read at click time by every handler, so a null listener makes taps do nothing.
     */
    private OnDeviceClickListener mListener;

    /**
     * Holds only the devices after the leading row. setDevices refills this same object in place,
     * so it is also the old side handed to DeviceDiffCallback.
     */
    private List<Device> mDevices = new ArrayList<>();

    public NestDeviceAdapter(OnDeviceClickListener onDeviceClickListener) {
        mListener = onDeviceClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return viewType == DISCONNECT_VIEW_TYPE ? createDisconnectNestViewHolder(layoutInflater, parent)
                : createNestDeviceViewHolder(layoutInflater, parent, viewType);
    }

    /**
     * The diff must be computed before clear, because the callback holds this same list object as
     * its old side; clearing or refilling first would make the old side read the new contents.
     * Dispatching afterwards lets RecyclerView animate insertions, removals and moves.
     */
    public void setDevices(List<Device> devices) {
        DiffUtil.Callback callback = new DeviceDiffCallback(mDevices, devices);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        mDevices.clear();
        mDevices.addAll(devices);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Position 0 is the disconnect row. For example, with three devices, position 3 reads
        // mDevices.get(2).
        if (position == 0) {
            type = DISCONNECT_VIEW_TYPE;
        } else {
            Device device = mDevices.get(position - 1);
            if (device instanceof Thermostat) {
                type = NestDeviceType.THERMOSTAT.ordinal();
            } else if (device instanceof Camera) {
                type = NestDeviceType.CAMERA.ordinal();
            } else if (device instanceof SmokeCOAlarm) {
                type = NestDeviceType.SMOKE_DETECTOR.ordinal();
            } else {
                // A device of any other class gets -1.
                type = -1;
            }
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The disconnect row needs no data, so only device holders are bound. The holder casts
        // match because getItemViewType chose the holder type from the same device class.
        if (!(holder instanceof DisconnectViewHolder)) {
            Device device = mDevices.get(position - 1);
            if (device instanceof Thermostat) {
                onBindThermostatViewHolder((Thermostat) device, (NestThermostatViewHolder) holder);
            }

            if (device instanceof Camera) {
                onBindCameraViewHolder((Camera) device, (NestCameraViewHolder) holder);
            }

            if (device instanceof SmokeCOAlarm) {
                onBindSmokeDetectorViewHolder((SmokeCOAlarm) device, (NestSmokeViewHolder) holder);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra for the disconnect row, so an empty device list still yields one row.
        return mDevices.size() + 1;
    }

    private RecyclerView.ViewHolder createDisconnectNestViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        DisconnectViewHolder disconnectViewHolder = new DisconnectViewHolder(layoutInflater.inflate(
                R.layout.viewholder_disconnect_nest, parent, false));
        disconnectViewHolder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDisconnectClicked();
            }
        });
        return disconnectViewHolder;
    }

    private RecyclerView.ViewHolder createNestDeviceViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // Taken from viewType before the branch and captured by the click lambda, so each click
        // reports the type the holder was built for.
        NestDeviceType deviceType = NestDeviceType.values()[viewType];
        // All three device kinds share one layout; the holder subclass decides which extra views
        // are bound.
        View root = layoutInflater.inflate(R.layout.viewholder_nest, parent, false);
        NestDeviceViewHolder viewHolder;
        if (viewType == NestDeviceType.THERMOSTAT.ordinal()) {
            viewHolder = new NestThermostatViewHolder(root);
        } else if (viewType == NestDeviceType.CAMERA.ordinal()) {
            viewHolder = new NestCameraViewHolder(root);
        } else if (viewType == NestDeviceType.SMOKE_DETECTOR.ordinal()) {
            viewHolder = new NestSmokeViewHolder(root);
        } else {
            throw new RuntimeException("Unknown nest device type");
        }
        viewHolder.itemView.setOnClickListener(view -> {
            // NO_POSITION means the holder is no longer tied to an adapter row, for example while
            // it is being removed, so the tap is dropped. The minus one mirrors the offset in
            // getItemViewType.
            int position = viewHolder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Device device = mDevices.get(position - 1);
            if (mListener != null) {
                mListener.onDeviceClicked(device, deviceType);
            }
        });
        return viewHolder;
    }

    private void onBindThermostatViewHolder(Thermostat thermostat, NestThermostatViewHolder nestThermostatViewHolder) {
        // Locale.ENGLISH keeps a dot as the decimal separator, so 21.46 shows as "21.5". The label
        // is a fixed string resource, not the device's own name.
        nestThermostatViewHolder.mTemp.setText(String.format(Locale.ENGLISH, "%.1f", thermostat.getAmbientTemperatureC()));
        nestThermostatViewHolder.mNestDevice.setText(nestThermostatViewHolder.itemView.getContext().getString(R.string.smart_things_thermostat));
    }

    private void onBindCameraViewHolder(Camera camera, NestCameraViewHolder nestCameraViewHolder) {
        nestCameraViewHolder.mNestDevice.setText(nestCameraViewHolder.itemView.getContext().getString(R.string.smart_things_camera));
        // The thumbnail is made visible on every bind and given the fixed camera icon, whatever
        // the camera's state.
        nestCameraViewHolder.mThumb.setVisibility(View.VISIBLE);
        nestCameraViewHolder.mThumb.setImageResource(R.drawable.ic_icon_nest_cam);
    }

    private void onBindSmokeDetectorViewHolder(SmokeCOAlarm smokeCOAlarm, NestSmokeViewHolder nestSmokeViewHolder) {
        nestSmokeViewHolder.mNestDevice.setText(nestSmokeViewHolder.itemView.getContext().getString(R.string.smart_things_smoke_detector));
        nestSmokeViewHolder.mThumb.setVisibility(View.VISIBLE);
        // Only GREEN, YELLOW and RED set an icon; a null or other state leaves the image empty.
        nestSmokeViewHolder.mThumb.setImageDrawable(null);
        if (smokeCOAlarm.getUIColorState() != null) {
            switch (NestSmokeColorState.from(smokeCOAlarm.getUIColorState())) {
                case GREEN: nestSmokeViewHolder.mThumb.setImageResource(R.drawable.ic_icon_nest_smoke_green);
                    break;
                case YELLOW: nestSmokeViewHolder.mThumb.setImageResource(R.drawable.ic_icon_nest_smoke_yellow);
                    break;
                case RED: nestSmokeViewHolder.mThumb.setImageResource(R.drawable.ic_icon_nest_smoke_red);
                    break;
            }
        }
    }

    /**
     * Holder for the leading disconnect row. It keeps no views of its own; its click handler is
     * set in createDisconnectNestViewHolder.
     */
    static class DisconnectViewHolder extends RecyclerView.ViewHolder {

        public DisconnectViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Base holder for device rows. It binds the shared label through ButterKnife, and subclasses
     * add their own views.
     */
    static class NestDeviceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.viewholder_nest_device)
        TextView mNestDevice;

        NestDeviceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected static class NestThermostatViewHolder extends NestDeviceViewHolder {

        @BindView(R.id.viewholder_nest_thermostat_temp)
        TextView mTemp;

        NestThermostatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class NestCameraViewHolder extends NestDeviceViewHolder {

        @BindView(R.id.viewholder_nest_camera_thumb)
        ImageView mThumb;

        NestCameraViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares its own mThumb, which hides the inherited one. onBindSmokeDetectorViewHolder writes
     * to this field through the NestSmokeViewHolder type.
     */
    static class NestSmokeViewHolder extends NestCameraViewHolder {

        @BindView(R.id.viewholder_nest_smoke_thumb)
        ImageView mThumb;

        NestSmokeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Counts the disconnect row at index 0 on both sides, so its sizes and positions are offset by
     * one, just like the adapter's.
     */
    private static class DeviceDiffCallback extends DiffUtil.Callback {

        private final List<Device> mOldDevices;
        private final List<Device> mNewDevices;

        DeviceDiffCallback(List<Device> oldDevices, List<Device> newDevices) {
            mOldDevices = oldDevices;
            mNewDevices = newDevices;
        }

        @Override
        public int getOldListSize() {
            // disconnect Nest is in index = 0, therefore we need to offset it
            return mOldDevices.size() + 1;
        }

        @Override
        public int getNewListSize() {
            // disconnect Nest is in index = 0, therefore we need to offset it
            return mNewDevices.size() + 1;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            boolean areSame;
            // The leading row matches only itself, and a row at 0 never matches a device row.
            // Device rows match by equal device id: old position 2 and new position 1 match when
            // mOldDevices.get(1) and mNewDevices.get(0) have equal ids.
            if (oldItemPosition == newItemPosition && oldItemPosition == 0) {
                areSame = true;
            } else if (newItemPosition == 0 || oldItemPosition == 0) {
                areSame = false;
            } else {
                Device oldDevice = mOldDevices.get(oldItemPosition - 1);
                Device newDevice = mNewDevices.get(newItemPosition - 1);
                areSame = oldDevice.getDeviceId().equals(newDevice.getDeviceId());
            }
            return areSame;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Always false, so every matched row is reported as changed and rebound, which picks
            // up new temperatures or color states.
            return false;
        }
    }
}
