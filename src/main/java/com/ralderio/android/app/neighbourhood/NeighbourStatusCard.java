/*
 * Fills one card view with a partition's name, its status icon, label, colour and background, and
 * the name of its master user. The constructor binds the card's child views and keeps the card's
 * Context weakly. setPartition then maps the partition's status through HardwareStatus and reads
 * its resources from that Context.
 */
package com.ralderio.android.app.neighbourhood;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;
import com.ralderio.android.data.HardwareStatus;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.net.model.UserInfo;

import java.lang.ref.WeakReference;

public class NeighbourStatusCard {
    @BindView(R.id.status_icon)
    ImageView mStatusIcon;

    @BindView(R.id.status_text)
    TextView mStatusLabel;

    @BindView(R.id.status_bg)
    ImageView mStatusBg;

    @BindView(R.id.neighbour_name)
    TextView mNeighbourName;

    @BindView(R.id.neighbour_master_user)
    TextView mNeighbourMaster;

    /**
     * The reference is weak so the card does not keep the Context alive. setPartition dereferences
     * get() directly, so it assumes the Context is still present.
     */
    private final WeakReference<Context> mContext;

    public NeighbourStatusCard(@NonNull final View neighbourStatusCard) {
        mContext = new WeakReference<>(neighbourStatusCard.getContext());
        ButterKnife.bind(this, neighbourStatusCard);
    }

    public void setPartition(final Partition partition) {
        mNeighbourName.setText(partition.getPartitionName());
        // One status entry supplies the icon, text, colour and background for all four status
        // views below.
        HardwareStatus status = HardwareStatus.get(partition.getPartitionStatus());
        mStatusIcon.setImageDrawable(mContext.get().getDrawable(status.getIconId()));
        mStatusLabel.setText(status.getTranslatedName(mContext.get()));
        mStatusLabel.setTextColor(status.getColor(mContext.get()));
        mStatusBg.setImageDrawable(status.getBg(mContext.get()));

        final UserInfo master = partition.getMaster();
        // With no master the text is cleared, so a reused card does not keep an earlier
        // partition's name. Otherwise the first name and last name, joined by one space, are
        // inserted into the format string.
        if (master != null) {
            mNeighbourMaster.setText(String.format(
                    mContext.get().getString(R.string.neighbourhood_master_user),
                    master.getFirstname() + " " + master.getLastname()));
        } else {
            mNeighbourMaster.setText("");
        }
    }
}
