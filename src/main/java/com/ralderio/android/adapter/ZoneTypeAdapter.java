/*
 * Shows a list of zone type names followed by one trailing row where a custom type can be typed,
 * and keeps at most one row selected by its position. Each type name can carry an identifier,
 * cached by name in mCachedIdentifier. It is filled in from a name row's identifier field as the
 * user types, or parsed out of the string given to setSelectedZoneType. getSelectedZoneType joins
 * the selected name and its cached identifier with a space. Because the cache is keyed by name
 * rather than position, identifiers survive rebinding and list swaps through setTypeNames.
 */
package com.ralderio.android.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralderio.android.R;
import com.ralderio.android.viewholder.AddTextViewHolder;
import com.ralderio.android.viewholder.AddZoneTypeViewHolder;
import com.ralderio.android.viewholder.ZoneTypeViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZoneTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final int ZONE_TYPE_VIEW = 0;
    private final int ADD_ZONE_TYPE_VIEW = 1;
    /**
     * -1 means nothing is selected. Otherwise this is an index into mTypeNames, or
     * mTypeNames.size() when the trailing add row is selected.
     */
    private int mSelectedZoneTypePosition = -1;
    private List<String> mTypeNames = new ArrayList<>();
    /**
     * Maps a type name to the identifier text last stored for it. An empty value is kept here but
     * treated as no identifier when read.
     */
    private HashMap<String, String> mCachedIdentifier = new HashMap<>();
    private final CustomZoneTypeCallback mCustomZoneTypeCallback;

    public ZoneTypeAdapter(CustomZoneTypeCallback customZoneTypeCallback) {
        this.mCustomZoneTypeCallback = customZoneTypeCallback;
    }

    /**
     * The selected position is not remapped, so after the swap it points at whatever name now sits
     * at that index. Updates are dispatched only after the list is refilled, so rebound rows read
     * the new names.
     */
    public void setTypeNames(List<String> names) {
        ZoneTypeAdapter.NameDiffCallback callback = new ZoneTypeAdapter.NameDiffCallback(mTypeNames, names);
        DiffUtil.DiffResult nameDiffResult = DiffUtil.calculateDiff(callback);
        mTypeNames.clear();
        mTypeNames.addAll(names);
        nameDiffResult.dispatchUpdatesTo(this);
    }

    /**
     * The given string is matched by upper-cased prefix against each name, and the first match
     * wins. For example, with names [Bedroom, Kitchen], "Bedroom 2" selects position 0. It then
     * caches the identifier "2" under "Bedroom". Because the leftover text is taken from the
     * upper-cased string, "Bedroom a" caches "A". If no name matches, neither the selection nor
     * the cache changes.
     */
    public void setSelectedZoneType(String defaultZoneType) {
        int selectedPos = -1;
        for (int i = 0; i < mTypeNames.size(); i++) {

            String zoneTypeName = mTypeNames.get(i);
            if (defaultZoneType.toUpperCase().startsWith(zoneTypeName.toUpperCase())) {
                selectedPos = i;
                break;
            }
        }
        if (selectedPos >= 0) {
            selectZoneType(selectedPos);
            //set identifier
            String identifier = defaultZoneType.toUpperCase().replace(mTypeNames.get(selectedPos).toUpperCase(),"").trim();
            // An input equal to the bare name leaves any identifier already cached for that name
            // in place.
            if (!TextUtils.isEmpty(identifier)) {
                mCachedIdentifier.put(mTypeNames.get(selectedPos),identifier);
            }
        }
    }

    /**
     * Does nothing when the position is unchanged. Passing -1 clears the selection and rebinds
     * only the previously selected row.
     */
    public void selectZoneType(int position) {
        if (mSelectedZoneTypePosition != position) {
            int prevPosition = mSelectedZoneTypePosition;
            this.mSelectedZoneTypePosition = position;
            if (prevPosition > -1) {
                notifyItemChanged(prevPosition);
            }

            if (position > -1) {
                notifyItemChanged(position);
            }
        }
    }

    @Nullable
    public String getSelectedZoneType() {
        //put identifier at the back
        String selectedZoneTypeName = mSelectedZoneTypePosition > -1 && mSelectedZoneTypePosition < mTypeNames.size() ? mTypeNames.get(mSelectedZoneTypePosition) : null;
        if (selectedZoneTypeName != null) {
            String identifier = mCachedIdentifier.get(selectedZoneTypeName);
            if (!TextUtils.isEmpty(identifier)) {
                // For example, a selected "Bedroom" with the cached identifier "2" returns
                // "Bedroom 2". With no identifier, or an empty one, the bare name is returned.
                selectedZoneTypeName = selectedZoneTypeName + " " + identifier;
            }
        }

        return selectedZoneTypeName;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the add row. For example, 3 names give a count of 4, and
        // position 3 is the add row.
        return position == getItemCount() - 1 ? ADD_ZONE_TYPE_VIEW : ZONE_TYPE_VIEW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case ZONE_TYPE_VIEW: {
                holder = createZoneTypeViewHolder(parent);
                break;
            }
            case ADD_ZONE_TYPE_VIEW: {
                holder = createAddZoneTypeViewHolder(parent);
                break;
            }

            default: {
                // Only the two view types returned by getItemViewType are expected here.
                throw new RuntimeException("Unsupported view type: " + viewType);
            }
        }

        return holder;
    }

    private ZoneTypeViewHolder createZoneTypeViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_zone_type, parent, false);
        ZoneTypeViewHolder viewHolder = new ZoneTypeViewHolder(itemView);
        // 1. Click the item, move the selected indicator to this view.
        viewHolder.itemView.setOnClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            selectZoneType(position);
            // Rebinding the add row runs reset() in onBindViewHolder, which clears any text typed
            // there once a listed type is picked.
            notifyItemChanged(getItemCount() - 1);
        });

        // 2. Cache the identifier typed for this zone type.
        viewHolder.identifier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, overwrites the cached identifier for
                // the name currently bound at this position.
                int position = viewHolder.getAdapterPosition();
                String name = mTypeNames.get(position);
                String identifier = s.toString();
                mCachedIdentifier.put(name,identifier);
            }
        });

        return viewHolder;
    }

    private AddZoneTypeViewHolder createAddZoneTypeViewHolder(ViewGroup parent) {
        final AddZoneTypeViewHolder viewHolder = new AddZoneTypeViewHolder(parent);
        viewHolder.setOnAddTextActionListener(new AddTextViewHolder.OnAddTextActionListener() {
            @Override
            public void beforeTextChange() {
                // Typing in the add row drops the selection from the listed types.
                selectZoneType(-1);
            }

            @Override
            public void afterTextChange(String text) {
                mCustomZoneTypeCallback.onAddCustomZoneType(text);
                // The add row itself becomes the selection after the typed text is reported to the
                // callback. getSelectedZoneType then returns null, because that position is
                // outside mTypeNames.
                selectZoneType(viewHolder.getAdapterPosition());
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ZoneTypeViewHolder) {
            ZoneTypeViewHolder holder = (ZoneTypeViewHolder) viewHolder;
            String name = mTypeNames.get(position);
            holder.setTypeName(name);
            holder.setTypeSelected(position == mSelectedZoneTypePosition);
            // The identifier field is always set, to the cached text or to an empty string, so a
            // recycled holder never shows another type's identifier.
            String identifier = mCachedIdentifier.get(name);
            if (!TextUtils.isEmpty(identifier)) {
                holder.setIdentifier(identifier);
                // Moves the cursor to the end of the restored text.
                holder.identifier.setSelection(identifier.length());
            }else {
                holder.setIdentifier("");
            }
        }

        // Every bind resets the add row, so it comes back in the state reset() sets whenever it is
        // rebound.
        if (viewHolder instanceof AddZoneTypeViewHolder) {
            ((AddZoneTypeViewHolder) viewHolder).reset();
        }
    }


    @Override
    public int getItemCount() {
        return mTypeNames.size() + 1;
    }

    /**
     * Both list sizes count the trailing add row, so that row takes part in the diff. The lists
     * are copied so that refilling mTypeNames afterwards cannot change the snapshot.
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

    @FunctionalInterface
    public interface CustomZoneTypeCallback {
        void onAddCustomZoneType(String name);
    }
}
