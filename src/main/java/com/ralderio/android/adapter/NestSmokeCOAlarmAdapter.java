/*
 * Lists Nest smoke and CO alarms, one row per alarm, showing its name, last manual test time and a
 * status icon. setAlarms diffs the new list against the held one by device id, replaces its
 * contents and dispatches updates. onBindViewHolder reads the row's alarm by position with no
 * offset. Rows carry no click handling.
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
import com.ralderio.android.nest.model.NestSmokeColorState;
import com.nestlabs.sdk.models.SmokeCOAlarm;

import java.util.ArrayList;
import java.util.List;

public class NestSmokeCOAlarmAdapter extends RecyclerView.Adapter<NestSmokeCOAlarmAdapter.NestSmokeCOAlarmViewHolder> {

    /**
     * Refilled in place by setAlarms, so this same object is the old side given to
     * SmokeCOAlarmDiffCallback.
     */
    private List<SmokeCOAlarm> mSmokeCOAlarms = new ArrayList<>();

    @NonNull
    @Override
    public NestSmokeCOAlarmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every row; viewType is not used.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_nest_smoke_alarm, parent, false);
        return new NestSmokeCOAlarmViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull NestSmokeCOAlarmViewHolder holder, int position) {
        SmokeCOAlarm smokeCOAlarm = mSmokeCOAlarms.get(position);
        holder.name.setText(smokeCOAlarm.getName());
        // The test time is passed to setText exactly as returned, with no formatting here.
        holder.lastCheckedTime.setText(smokeCOAlarm.getLastManualTestTime());
        String uiColorState = smokeCOAlarm.getUIColorState();

        // Only GREEN, YELLOW and RED set an icon; a null or other state shows no icon.
        holder.status.setImageDrawable(null);
        if (uiColorState != null) {
            NestSmokeColorState smokeColorState = NestSmokeColorState.from(uiColorState);
            switch (smokeColorState) {
                case GREEN: holder.status.setImageResource(R.drawable.ic_icon_nest_smoke_green);
                    break;
                case YELLOW: holder.status.setImageResource(R.drawable.ic_icon_nest_smoke_yellow);
                    break;
                case RED: holder.status.setImageResource(R.drawable.ic_icon_nest_smoke_red);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mSmokeCOAlarms.size();
    }

    /**
     * The diff runs before clear because the callback holds mSmokeCOAlarms itself as its old list;
     * reversing the order would compare the new contents with themselves.
     */
    public void setAlarms(List<SmokeCOAlarm> smokeCOAlarms) {
        SmokeCOAlarmDiffCallback diffCallback = new SmokeCOAlarmDiffCallback(mSmokeCOAlarms, smokeCOAlarms);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
        mSmokeCOAlarms.clear();
        mSmokeCOAlarms.addAll(smokeCOAlarms);
        result.dispatchUpdatesTo(this);
    }

    public static class NestSmokeCOAlarmViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.viewholder_nest_smoke_name)
        TextView name;

        @BindView(R.id.viewholder_nest_smoke_time)
        TextView lastCheckedTime;

        @BindView(R.id.viewholder_nest_smoke_status)
        ImageView status;

        public NestSmokeCOAlarmViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Matches alarms by device id, and each position maps straight to a list index.
     */
    public static class SmokeCOAlarmDiffCallback extends DiffUtil.Callback {

        private final List<SmokeCOAlarm> mOldAlarms;
        private final List<SmokeCOAlarm> mNewAlarms;

        public SmokeCOAlarmDiffCallback(List<SmokeCOAlarm> oldAlarms, List<SmokeCOAlarm> newAlarms) {
            mOldAlarms = oldAlarms;
            mNewAlarms = newAlarms;
        }

        @Override
        public int getOldListSize() {
            return mOldAlarms.size();
        }

        @Override
        public int getNewListSize() {
            return mNewAlarms.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            SmokeCOAlarm oldAlarm = mOldAlarms.get(oldItemPosition);
            SmokeCOAlarm newAlarm = mNewAlarms.get(newItemPosition);
            // equals is called on the old alarm's id, so a null id there throws.
            return oldAlarm.getDeviceId().equals(newAlarm.getDeviceId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Always false, so each alarm present in both lists is rebound on every setAlarms
            // call, refreshing its name, time and icon.
            return false;
        }
    }
}
