/*
 * Shows past appointments as a flat list that maps adapter positions straight onto the given list,
 * with one zero-case row standing in when the list is empty. Tapping a row toggles a single
 * expanded appointment, tracked by id, whose body lists the amount, the address and the two
 * comments. It has no labels, no spacer and no button listener, and it shows appointments of every
 * status without filtering.
 */
package com.ralderio.android.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralderio.android.R;
import com.ralderio.android.net.model.Address;
import com.ralderio.android.net.model.Appointment;
import com.ralderio.android.utils.DateUtils;
import com.ralderio.android.viewholder.AppointmentViewHolder;
import com.ralderio.android.viewholder.BaseViewHolder;
import com.ralderio.android.viewholder.OnViewHolderClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter for displaying home service history.
 */
public class HomeServiceHistoryAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OnViewHolderClickListener {
    /**
     * The view type depends only on whether the list is empty, never on the row.
     */
    private static final int VIEW_TYPE_ZERO_CASE = 0;
    private static final int VIEW_TYPE_APPOINTMENT = 1;

    /**
     * The caller's list is stored as given, not copied, so rows read from it directly at bind
     * time.
     */
    private final List<Appointment> mData;
    /**
     * Id of the expanded appointment, or -1 for none.
     */
    private int mExpandedApptId;
    /**
     * Position where the expanded row was last bound, or -1; the next click refreshes that
     * position so the row collapses.
     */
    private int mExpandedPostion;

    public HomeServiceHistoryAdapter(List<Appointment> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        mData = data;
        mExpandedApptId = -1;
        mExpandedPostion = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case VIEW_TYPE_ZERO_CASE:
                TextView tv = (TextView) inflater.inflate(
                        R.layout.viewholder_simple_zero_case, parent, false);
                // History uses its own zero-case text, set once here because that row is never
                // bound.
                tv.setText(R.string.appointment_listing_zero_history);
                vh = new BaseViewHolder(tv);
                break;
            case VIEW_TYPE_APPOINTMENT:
                View view = inflater.inflate(R.layout.viewholder_appointment, parent, false);
                vh = new AppointmentViewHolder(view);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        int intData = getItemViewType(position);
        switch (intData) {
            // Only reached when the list is non-empty, so position indexes the list directly.
            case VIEW_TYPE_APPOINTMENT:
                AppointmentViewHolder appoVH = (AppointmentViewHolder) holder;
                // Only the row click listener is set; history rows get no button listener.
                appoVH.setOnViewHolderClickListener(this);
                Appointment appo = mData.get(position);
                String serviceStr = appo.getServiceType();
                // An unrecognised service string gives null, and the row shows the generic
                // appointment label.
                Appointment.Type service = Appointment.Type.get(serviceStr);
                if (service == null) {
                    appoVH.setName(context.getString(R.string.appointment_listing_appointment));
                } else {
                    appoVH.setName(service.getTranslatedName(context));
                }
                appoVH.setTimestamp(DateUtils.toDisplayString(appo.getStartDatetimeDate()));
                Appointment.Status status = appo.getStatusEnum();
                appoVH.setStatus(status);

                // Build body content
                if (appo.getId() == mExpandedApptId) {
                    StringBuilder sb = new StringBuilder();
                    boolean hasContent = false;
                    // The amount is not shown for pending appointments.
                    String amount = appo.getAmountForDisplay();
                    // Only the PENDING status hides the amount.
                    if (!TextUtils.isEmpty(amount) && status != Appointment.Status.PENDING) {
                        sb.append(context.getString(R.string.appointment_detail_amount));
                        sb.append(amount);
                        hasContent = true;
                    }
                    Address address = appo.getAddress();
                    if (address!= null) {
                        // A newline goes only between lines that are present, as tracked by
                        // hasContent.
                        if (hasContent) {
                            sb.append("\n");
                        }
                        sb.append(context.getString(R.string.appointment_detail_address));
                        sb.append(address.toString());
                        hasContent = true;
                    }
                    String userComment = appo.getServiceDescription();
                    if (!TextUtils.isEmpty(userComment)) {
                        if (hasContent) {
                            sb.append("\n");
                        }
                        // The quote marks surround the label string itself, so the line reads as a
                        // quote, the label, a quote, and then the comment text.
                        sb.append("\"");
                        sb.append(context.getString(R.string.appointment_detail_customer_comment));
                        sb.append("\"");
                        sb.append(userComment);
                        hasContent = true;
                    }
                    String companyComment = appo.getServiceSummary();
                    if (!TextUtils.isEmpty(companyComment)) {
                        if (hasContent) {
                            sb.append("\n");
                        }
                        sb.append("\"");
                        sb.append(context.getString(R.string.appointment_detail_company_comment));
                        sb.append("\"");
                        sb.append(companyComment);
                    }
                    appoVH.setBody(sb.toString());
                    // Records the expanded row's position for the next click.
                    mExpandedPostion = position;
                } else {
                    appoVH.setBody(null);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item, the zero-case row.
        return mData.isEmpty() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.isEmpty() ? VIEW_TYPE_ZERO_CASE : VIEW_TYPE_APPOINTMENT;
    }

    @Override
    public void onClickListener(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        Appointment appo = mData.get(position);
        if (appo != null) {
            int id = appo.getId();
            // Tapping the expanded appointment collapses it; tapping another appointment makes
            // that one the expanded one.
            if (mExpandedApptId == id) {
                mExpandedApptId = -1;
                mExpandedPostion = -1;
            } else {
                mExpandedApptId = id;
            }
            // When the expansion moves, this rebinds the previously expanded row so it collapses;
            // the next call rebinds the tapped row.
            notifyItemChanged(mExpandedPostion);
            notifyItemChanged(position);
        }
    }
}
