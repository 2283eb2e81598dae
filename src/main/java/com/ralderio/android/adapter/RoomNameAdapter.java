/*
 * Shows a list of zone names followed by one extra trailing row where a custom name can be typed,
 * and keeps at most one row selected by its position. setNames swaps in a new list and uses
 * NameDiffCallback to animate only the rows that differ. Selection moves through selectZoneName,
 * which can be reached from setSelectedZoneName, a tap on a name row, or typing in the trailing
 * row. Each move rebinds both the old row and the new one. getSelectedZoneName reads the selected
 * position back as a name.
 */
package com.ralderio.android.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralderio.android.viewholder.AddTextViewHolder;
import com.ralderio.android.viewholder.AddZoneNameViewHolder;
import com.ralderio.android.viewholder.ZoneNameViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RoomNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final int ZONE_NAME_VIEW = 0;
    private final int ADD_NAME_VIEW = 1;
    /**
     * -1 means nothing is selected. Otherwise this is an index into mZoneNames, or
     * mZoneNames.size() when the trailing add row is selected.
     */
    private int mSelectedZoneNamePosition = -1;
    private List<String> mZoneNames = new ArrayList<>();
    private final CustomRoomNameCallback mCustomRoomNameCallback;

    public RoomNameAdapter(@NonNull CustomRoomNameCallback callback) {
        mCustomRoomNameCallback = callback;

    }

    /**
     * The selected position is not remapped here, so after the swap it points at whatever name now
     * sits at that index. Updates are dispatched only after the list is refilled, so rows rebound
     * by the diff read the new names.
     */
    public void setNames(List<String> names) {
        NameDiffCallback callback = new NameDiffCallback(mZoneNames, names);
        DiffUtil.DiffResult nameDiffResult = DiffUtil.calculateDiff(callback);
        mZoneNames.clear();
        mZoneNames.addAll(names);
        nameDiffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the add row. For example, 3 names give a count of 4, and
        // position 3 is the add row.
        return position == getItemCount() - 1 ? ADD_NAME_VIEW : ZONE_NAME_VIEW;
    }

    /**
     * Does nothing when the position is unchanged. Passing -1 clears the selection and rebinds
     * only the previously selected row.
     */
    private void selectZoneName(int position) {
        if (mSelectedZoneNamePosition != position) {
            int prevPosition = mSelectedZoneNamePosition;
            mSelectedZoneNamePosition = position;
            if (prevPosition > -1) {
                notifyItemChanged(prevPosition);
            }

            if (position > -1) {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Matching ignores case, and the first match wins. If no name matches, the current selection
     * is left as it is.
     */
    public void setSelectedZoneName(String zoneNameToSearch) {
        int adapterPosition = -1;
        for (int i = 0; i < mZoneNames.size(); i++) {
            String zoneName = mZoneNames.get(i);
            if (zoneName.toUpperCase().equals(zoneNameToSearch.toUpperCase())) {
                adapterPosition = i;
                break;
            }
        }

        if (adapterPosition > -1) {
            selectZoneName(adapterPosition);
        }
    }

    public String getSelectedZoneName() {
        // The upper bound excludes the add row's position, so selecting that row reads back as
        // null.
        return mSelectedZoneNamePosition > -1 && mSelectedZoneNamePosition < mZoneNames.size()
                ? mZoneNames.get(mSelectedZoneNamePosition) : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ZONE_NAME_VIEW) {
            ZoneNameViewHolder zoneNameHolder = new ZoneNameViewHolder(parent);
            holder = zoneNameHolder;
            // 1. Click the item, move the selected indicator to this view.
            holder.itemView.setOnClickListener(v -> {
                // If the holder is no longer laid out, getAdapterPosition returns
                // RecyclerView.NO_POSITION (-1), and the selection is cleared instead.
                int position = zoneNameHolder.getAdapterPosition();
                selectZoneName(position);
                // Rebinding the add row runs reset() in onBindViewHolder, which clears any text
                // typed there once a listed name is picked.
                notifyItemChanged(getItemCount() - 1);
            });
        } else {
            AddZoneNameViewHolder viewHolder = new AddZoneNameViewHolder(parent);
            holder = viewHolder;
            viewHolder.setOnAddTextActionListener(new AddTextViewHolder.OnAddTextActionListener() {
                @Override
                public void beforeTextChange() {
                    // Typing in the add row drops the selection from the listed names.
                    selectZoneName(-1);
                }

                @Override
                public void afterTextChange(String text) {
                    mCustomRoomNameCallback.onAddCustomRoomName(text);
                    // The add row itself becomes the selection after the typed text is reported to
                    // the callback.
                    selectZoneName(viewHolder.getAdapterPosition());
                }
            });
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every bind resets the add row, so it comes back in the state reset() sets whenever it is
        // rebound.
        if (holder instanceof AddZoneNameViewHolder) {
            ((AddZoneNameViewHolder) holder).reset();
        }

        if (holder instanceof ZoneNameViewHolder) {
            String zoneName = mZoneNames.get(position);
            ((ZoneNameViewHolder) holder).setZoneName(zoneName);
            ((ZoneNameViewHolder) holder).setZoneSelected(position == mSelectedZoneNamePosition);
        }
    }

    @Override
    public int getItemCount() {
        return mZoneNames.size() + 1;
    }

    /**
     * Both list sizes count the trailing add row, so that row takes part in the diff. The lists
     * are copied so that refilling mZoneNames afterwards cannot change the snapshot.
     */
    public static class NameDiffCallback extends DiffUtil.Callback {

        private final List<String> mOldNames;
        private final List<String> mNewNames;

        public NameDiffCallback(List<String> oldNames, List<String> newNames) {
            mOldNames = new ArrayList<>(oldNames);
            mNewNames = new ArrayList<>(newNames);
        }

        @Override
        public int getOldListSize() {
            return mOldNames.size() + 1;
        }

        @Override
        public int getNewListSize() {
            return mNewNames.size() + 1;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            if (oldItemPosition < mOldNames.size() && newItemPosition < mNewNames.size()) {
                final String oldName = mOldNames.get(oldItemPosition);
                final String newName = mNewNames.get(newItemPosition);
                return oldName.equals(newName);
            } else {
                // A name row never matches an add row; only the two trailing rows match each
                // other. For example, old [A, B] and new [A] compare old position 2 with new
                // position 1, and these match as the add row.
                return oldItemPosition == mOldNames.size() && newItemPosition == mNewNames.size();
            }
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Matched rows are never reported as changed, so the diff itself does not rebind them.
            return true;
        }
    }

    public interface CustomRoomNameCallback {
        void onAddCustomRoomName(String name);
    }
}
