/*
 * Shows a list of user codes, with every row using the same view holder. setUserCodes replaces the
 * list and uses a diff keyed on each code's id to work out inserts, removals and moves. Every
 * holder is built with the adapter's editing flag and a delete callback that passes the code's id
 * on to the listener. Binding a row fills in its code and then calls disableEdit on it.
 */
package com.ralderio.android.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralderio.android.R;
import com.ralderio.android.net.model.UserCode;
import com.ralderio.android.viewholder.UserCodeInfoViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UserCodeAdapter extends RecyclerView.Adapter<UserCodeInfoViewHolder> {

    private final List<UserCode> mUserCodes = new ArrayList<>();
    private final boolean mAllowEditing;
    private final OnCreateUserCodeListener mListener;

    public UserCodeAdapter(boolean allowEditing, @NonNull OnCreateUserCodeListener listener) {
        mAllowEditing = allowEditing;
        mListener = listener;
    }

    public void setUserCodes(List<UserCode> userCodes) {
        // The old list is copied because mUserCodes itself is cleared and refilled straight after
        // the diff is calculated.
        UserCodeDiffCallback callback = new UserCodeDiffCallback(new ArrayList<>(mUserCodes), new ArrayList<>(userCodes));
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        mUserCodes.clear();
        mUserCodes.addAll(userCodes);
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public UserCodeInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_user_code_info, parent, false);
        // The method reference forwards the id from the holder's delete action to
        // mListener.onDeleteUserCode.
        return new UserCodeInfoViewHolder(itemView, mAllowEditing, mListener::onDeleteUserCode);
    }

    @Override
    public void onBindViewHolder(@NonNull UserCodeInfoViewHolder holder, int position) {
        UserCode usercode = mUserCodes.get(position);
        holder.setUserCode(usercode);
        // Each bind calls disableEdit after setting the code, so a recycled row starts in the
        // state disableEdit sets.
        holder.disableEdit();
    }

    @Override
    public int getItemCount() {
        return mUserCodes.size();
    }

    public static class UserCodeDiffCallback extends DiffUtil.Callback {

        private final List<UserCode> mOldUserCodes;
        private final List<UserCode> mNewUserCodes;

        public UserCodeDiffCallback(List<UserCode> mOldUserCodes, List<UserCode> mNewUserCodes) {
            this.mOldUserCodes = mOldUserCodes;
            this.mNewUserCodes = mNewUserCodes;
        }

        @Override
        public int getOldListSize() {
            return mOldUserCodes.size();
        }

        @Override
        public int getNewListSize() {
            return mNewUserCodes.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows count as the same item when their ids are equal, which lets DiffUtil report
            // moves instead of remove-and-insert pairs.
            return mOldUserCodes.get(oldItemPosition).getId() == mNewUserCodes.get(newItemPosition).getId();
        }


        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Returning false means every row kept in place is still reported as changed, so each
            // one is rebound with its current data.
            return false;
        }
    }

    public interface OnCreateUserCodeListener {
        void onDeleteUserCode(int id);
    }
}
