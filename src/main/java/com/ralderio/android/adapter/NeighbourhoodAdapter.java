/*
 * Shows pending neighbour invitations and neighbour partitions in one RecyclerView list, with all
 * invitations first and all partitions after them. setInvitations and setNeighbours each replace
 * one section, diff the combined list against the other section left unchanged, then dispatch the
 * changes to the adapter. A list position maps to a partition by subtracting the current
 * invitation count, so every lookup depends on that size. Card buttons read the item's live
 * position on click and pass the matching item to the listeners given in the constructor.
 */
package com.ralderio.android.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralderio.android.R;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.net.model.Invitation;
import com.ralderio.android.viewholder.NeighbourInvitationViewHolder;
import com.ralderio.android.viewholder.NeighbourStatusViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NeighbourhoodAdapter extends RecyclerView.Adapter {

    private static final int INVITATION_VIEWTYPE = 1;
    private static final int PARTITION_VIEWTYPE = 2;
    /**
     * Both lists are filled and emptied in place and never reassigned, so they also serve as the
     * "old" lists handed to the diff callback.
     */
    private List<Partition> mNeighbourPartitions;
    private List<Invitation> mNeighbourInvitations;

    private OnInvitationActionListener mInvitationListener;
    private OnNeighbourActionListener mNeighbourListener;
    /**
     * Whether partition cards show their delete button. It is read on every bind, so changing it
     * needs those rows rebound.
     */
    private boolean mAllowDeleting;

    public interface OnInvitationActionListener {
        void onAcceptInvitation(Invitation invitation);

        void onDismissInvitation(Invitation invitation);
    }

    public interface OnNeighbourActionListener {
        void onRemoveNeighbour(Partition neighbour);
    }

    /**
     * Either listener may be null. The click handlers check for null and then ignore the click.
     */
    public NeighbourhoodAdapter(OnInvitationActionListener invitationListener,
                                OnNeighbourActionListener neighbourActionListener) {
        mAllowDeleting = false;
        mNeighbourInvitations = new ArrayList<>();
        mNeighbourPartitions = new ArrayList<>();
        mInvitationListener = invitationListener;
        mNeighbourListener = neighbourActionListener;
    }

    public void setAllowDeleting(boolean allowDeleting) {
        mAllowDeleting = allowDeleting;

        // Only partition rows are rebound, and they start right after the invitations. With 2
        // invitations and 3 partitions this rebinds positions 2 to 4, and each bind applies the
        // new delete visibility.
        notifyItemRangeChanged(mNeighbourInvitations.size(), mNeighbourPartitions.size());
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 invitations, positions 0 and 1 are invitations and position 2 is the first
        // partition.
        return position < mNeighbourInvitations.size() ? INVITATION_VIEWTYPE : PARTITION_VIEWTYPE;
    }

    public void setInvitations(List<Invitation> invitations) {
        // The partition list is passed as both old and new, so only invitation changes appear in
        // the diff.
        DiffUtil.Callback callback =
                new InvitationNeighbourDiffCallback(mNeighbourInvitations, invitations,
                        mNeighbourPartitions, mNeighbourPartitions);
        // The diff must be calculated before the live list is cleared, because the callback reads
        // mNeighbourInvitations as the old list.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        mNeighbourInvitations.clear();
        mNeighbourInvitations.addAll(invitations);
        result.dispatchUpdatesTo(this);
    }

    public void setNeighbours(List<Partition> neighbours) {
        DiffUtil.Callback callback =
                new InvitationNeighbourDiffCallback(mNeighbourInvitations, mNeighbourInvitations,
                        mNeighbourPartitions, neighbours);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        mNeighbourPartitions.clear();
        mNeighbourPartitions.addAll(neighbours);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case INVITATION_VIEWTYPE: {
                View view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.neighbourhood_card_invitation, parent, false);

                NeighbourInvitationViewHolder invitationViewHolder =
                        new NeighbourInvitationViewHolder(view);

                // The position is read when the click happens, not when the card is bound. It
                // therefore stays correct after diff updates move the row. NO_POSITION means the
                // row is being removed or is not yet laid out.
                invitationViewHolder.accept.setOnClickListener(v -> {
                    int adapterPosition = invitationViewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    Invitation invitation = mNeighbourInvitations.get(adapterPosition);

                    if (mInvitationListener != null) {
                        mInvitationListener.onAcceptInvitation(invitation);
                    }
                });
                invitationViewHolder.dismiss.setOnClickListener(v -> {
                    int adapterPosition = invitationViewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    Invitation invitation = mNeighbourInvitations.get(adapterPosition);

                    if (mInvitationListener != null) {
                        mInvitationListener.onDismissInvitation(invitation);
                    }
                });

                holder = invitationViewHolder;
                break;
            }
            case PARTITION_VIEWTYPE: {
                View view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.neighbourhood_card_status, parent, false);

                NeighbourStatusViewHolder neighbourStatusViewHolder = new NeighbourStatusViewHolder(view);

                neighbourStatusViewHolder.mDelete.setOnClickListener(v -> {
                    int adapterPosition = neighbourStatusViewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    // Partitions follow the invitations, so the invitation count is subtracted to
                    // index into the partition list.
                    Partition neighbour =
                            mNeighbourPartitions.get(adapterPosition - mNeighbourInvitations.size());
                    if (mNeighbourListener != null) {
                        mNeighbourListener.onRemoveNeighbour(neighbour);
                    }
                });

                holder = neighbourStatusViewHolder;
                break;
            }
            default:
                // Only the two view types returned by getItemViewType are expected here.
                throw new RuntimeException("Invalid ViewType: " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides which section the position belongs to. This matches
        // getItemViewType because each view type creates exactly one holder class.
        if (holder instanceof NeighbourInvitationViewHolder) {
            Invitation invitation = mNeighbourInvitations.get(position);
            NeighbourInvitationViewHolder neighbourInvitationViewHolder =
                    (NeighbourInvitationViewHolder) holder;
            neighbourInvitationViewHolder.setInvitor(invitation.getInvitor());
        }

        if (holder instanceof NeighbourStatusViewHolder) {
            NeighbourStatusViewHolder neighbourStatusViewHolder = (NeighbourStatusViewHolder) holder;
            // Visibility is set on every bind because a recycled holder may still carry the
            // previous setting.
            neighbourStatusViewHolder.mDelete.setVisibility(mAllowDeleting
                    ? View.VISIBLE : View.GONE);
            Partition partition =
                    mNeighbourPartitions.get(position - mNeighbourInvitations.size());
            neighbourStatusViewHolder.mNeighborStatusCard.setPartition(partition);
        }
    }

    public int getInvitationCount() {
        return mNeighbourInvitations.size();
    }

    @Override
    public int getItemCount() {
        return mNeighbourInvitations.size() + mNeighbourPartitions.size();
    }

    /**
     * Treats the invitations followed by the partitions as one flat list. This gives DiffUtil the
     * same positions the adapter uses.
     */
    private static class InvitationNeighbourDiffCallback extends DiffUtil.Callback {

        private final List<Invitation> mOldInvitationList, mNewInvitationList;
        private final List<Partition> mOldNeighbourList, mNewNeighbourList;

        public InvitationNeighbourDiffCallback(List<Invitation> oldInvitationList,
                                               List<Invitation> newInvitationList,
                                               List<Partition> oldNeighbourList,
                                               List<Partition> newNeighbourList) {
            mOldInvitationList = oldInvitationList;
            mNewInvitationList = newInvitationList;
            mOldNeighbourList = oldNeighbourList;
            mNewNeighbourList = newNeighbourList;
        }

        @Override
        public int getOldListSize() {
            return mOldInvitationList.size() + mOldNeighbourList.size();
        }

        @Override
        public int getNewListSize() {
            return mNewInvitationList.size() + mNewNeighbourList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // An invitation is never matched with a partition. A position pair that spans the two
            // sections falls through to false.
            boolean isBothInvitors =
                    oldItemPosition < mOldInvitationList.size()
                            && newItemPosition < mNewInvitationList.size();

            if (isBothInvitors) {
                Invitation oldInvite = mOldInvitationList.get(oldItemPosition);
                Invitation newInvite = mNewInvitationList.get(newItemPosition);

                // Invitations are matched by equals. An invitation that is unequal to the old one
                // is reported as a removal plus an insertion rather than a move.
                return oldInvite.equals(newInvite);
            }

            boolean isBothNeighbour =
                    oldItemPosition >= mOldInvitationList.size()
                            && newItemPosition >= mNewInvitationList.size();

            if (isBothNeighbour) {
                Partition oldNeighbour = mOldNeighbourList.get(oldItemPosition -
                        mOldInvitationList.size());
                Partition newNeighbour = mNewNeighbourList.get(newItemPosition -
                        mNewInvitationList.size());
                // Partitions are matched by id. A partition whose other fields change keeps its
                // row.
                return oldNeighbour.getId() == newNeighbour.getId();
            }

            return false;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPos, int newItemPos) {
            // Every matched item is reported as changed, so DiffUtil dispatches a change for each
            // one and the adapter rebinds it on every update.
            return false;
        }
    }

}
