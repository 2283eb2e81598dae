/*
 * Shows home-service appointments as sections built once in the constructor: appointments that are
 * pending, accepted or processing payment go under one label, and confirmed ones go under another.
 * A trailing spacer row follows the sections, or a single zero-case row stands alone when no
 * appointment qualified. Each row's view type and payload come from a SectionedData item, which
 * getItemViewType, onBindViewHolder and getAppointment all look up by position. Tapping an
 * appointment row toggles one expanded appointment, tracked by id, whose body lists its details.
 * The adapter is itself the row click listener, and it passes button clicks on to a listener set
 * from outside.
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
import com.ralderio.android.app.SectionedData;
import com.ralderio.android.app.SectionedData.Item;
import com.ralderio.android.app.SectionedData.Section;
import com.ralderio.android.net.model.Address;
import com.ralderio.android.net.model.Appointment;
import com.ralderio.android.utils.DateUtils;
import com.ralderio.android.viewholder.AppointmentViewHolder;
import com.ralderio.android.viewholder.BaseViewHolder;
import com.ralderio.android.viewholder.OnViewHolderClickListener;
import com.ralderio.android.viewholder.SimpleHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter for displaying appointments.
 */
public class HomeServiceAppointmentAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OnViewHolderClickListener {
    /**
     * View types kept as each item's int data; getItemViewType returns them and onCreateViewHolder
     * switches on them.
     */
    private static final int VIEW_TYPE_ZERO_CASE = 0;
    private static final int VIEW_TYPE_LABEL = 1;
    private static final int VIEW_TYPE_APPOINTMENT = 2;
    private static final int VIEW_TYPE_FAB_SPACER = 3;
    /**
     * Section ids, added in the order pending, confirmed, then either the spacer or the zero case.
     */
    private static final long SECTION_ID_ZERO = 0;
    private static final long SECTION_ID_PENDING = 1;
    private static final long SECTION_ID_CONFIRMED = 2;
    private static final long SECTION_ID_FAB_SPACER = 3;

    private final SectionedData mData;
    /**
     * Handed to each appointment holder when it is bound; setting it does not rebind rows already
     * shown.
     */
    private AppointmentViewHolder.OnButtonClickListener mAppointmentButtonClick;
    /**
     * Id of the one expanded appointment, or -1 when none is expanded; it is keyed by id so it
     * follows the appointment rather than a row.
     */
    private int mExpandedApptId;
    /**
     * Adapter position where the expanded appointment was last bound, or -1; onClickListener
     * refreshes it so the old row collapses.
     */
    private int mExpandedPostion;

    public HomeServiceAppointmentAdapter(List<Appointment> data) {
        // A null list is treated as empty, which leads to the zero-case row.
        if (data == null) {
            data = new ArrayList<>();
        }

        List<Appointment> pendingAppts = new ArrayList<>();
        List<Appointment> confirmedAppts = new ArrayList<>();
        for (Appointment appo : data) {
            Appointment.Status status = appo.getStatusEnum();
            // Appointments with a status outside these four are never shown.
            if (status == Appointment.Status.PENDING
                    || status == Appointment.Status.ACCEPTED
                    || status == Appointment.Status.PROCESSING_PAYMENT) {
                pendingAppts.add(appo);
            } else if (status == Appointment.Status.CONFIRMED) {
                confirmedAppts.add(appo);
            }
        }
        mData = new SectionedData();
        // Each non-empty group becomes a section of one label item followed by its appointments.
        // For 2 pending and 1 confirmed appointment that gives a label and 2 rows, a label and 1
        // row, then the spacer section, 6 items in all.
        if (!pendingAppts.isEmpty()) {
            Section section = new Section(SECTION_ID_PENDING);
            // Label items carry a string resource id as their payload, which onBindViewHolder
            // casts back to int.
            section.addItem(new Item(-1, VIEW_TYPE_LABEL,
                    R.string.appointment_listing_pending_label));
            for (Appointment appo : pendingAppts) {
                section.addItem(new Item(-1, VIEW_TYPE_APPOINTMENT, appo));
            }
            mData.addSection(section);
        }

        if (!confirmedAppts.isEmpty()) {
            Section section = new Section(SECTION_ID_CONFIRMED);
            section.addItem(new Item(-1, VIEW_TYPE_LABEL,
                    R.string.appointment_listing_confirmed_label));
            for (Appointment appo : confirmedAppts) {
                section.addItem(new Item(-1, VIEW_TYPE_APPOINTMENT, appo));
            }
            mData.addSection(section);
        }

        // No section means no appointment qualified, so the zero-case row replaces the list; the
        // spacer is added only when real rows exist.
        if (mData.getNumberOfSections() == 0) {
            Section section = new Section(SECTION_ID_ZERO);
            section.addItem(new Item(-1, VIEW_TYPE_ZERO_CASE, null));
            mData.addSection(section);
        } else {
            Section section = new Section(SECTION_ID_FAB_SPACER);
            section.addItem(new Item(-1, VIEW_TYPE_FAB_SPACER, null));
            mData.addSection(section);
        }
        mExpandedApptId = -1;
        mExpandedPostion = -1;
    }

    public void setOnButtonClickListener(AppointmentViewHolder.OnButtonClickListener click) {
        mAppointmentButtonClick = click;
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
                // The zero-case text is set once at creation, since onBindViewHolder does nothing
                // for that type.
                tv.setText(R.string.appointment_listing_zero);
                vh = new BaseViewHolder(tv);
                break;
            case VIEW_TYPE_LABEL:
                vh = new SimpleHeaderViewHolder(parent);
                break;
            case VIEW_TYPE_APPOINTMENT:
                View view = inflater.inflate(R.layout.viewholder_appointment, parent, false);
                vh = new AppointmentViewHolder(view);
                break;
            // The spacer row has no content and is never bound.
            case VIEW_TYPE_FAB_SPACER:
                View spacer = inflater.inflate(R.layout.viewholder_fab_spacer, parent, false);
                vh = new BaseViewHolder(spacer);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions with no item are skipped, matching the -1 view type that getItemViewType
        // reports for them.
        Item item = mData.getItemAtIdx(position);
        if (item == null) {
            return;
        }
        Context context = holder.itemView.getContext();
        // The view type is read back from the item, so zero-case and spacer rows fall through the
        // switch unbound.
        int intData = getItemViewType(position);
        switch (intData) {
            case VIEW_TYPE_LABEL:
                SimpleHeaderViewHolder headerVH = (SimpleHeaderViewHolder) holder;
                headerVH.setText(context.getString((int) item.getExtraData()));
                headerVH.setTextBackground(R.color.backgroundLight);
                headerVH.setCompoundDrawables(null, null, null, null);
                break;
            case VIEW_TYPE_APPOINTMENT:
                AppointmentViewHolder appoVH = (AppointmentViewHolder) holder;
                // Listeners are set on each bind because a recycled holder may have served another
                // row.
                appoVH.setOnViewHolderClickListener(this);
                appoVH.setOnButtonClickListener(mAppointmentButtonClick);
                Appointment appo = (Appointment) item.getExtraData();
                String serviceStr = appo.getServiceType();
                // A service string that Type.get does not recognise yields null, so the row falls
                // back to the generic appointment label.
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
                    // Lines that are present, in order: amount, address, customer comment, company
                    // comment. Each starts with its label, and a newline goes only between lines
                    // that are present. For example, address plus company comment gives "<address
                    // label><address>\n<company label><summary>".
                    StringBuilder sb = new StringBuilder();
                    // Set once a line has been written, so that each later line knows to prefix a
                    // newline.
                    boolean hasContent = false;
                    // The amount is not shown for pending appointments.
                    String amount = appo.getAmountForDisplay();
                    // Accepted and processing-payment appointments sit in the pending section but
                    // still show their amount; only the PENDING status hides it.
                    if (!TextUtils.isEmpty(amount) && status != Appointment.Status.PENDING) {
                        sb.append(context.getString(R.string.appointment_detail_amount));
                        sb.append(amount);
                        hasContent = true;
                    }
                    Address address = appo.getAddress();
                    if (address!= null) {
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
                        sb.append(context.getString(R.string.appointment_detail_customer_comment));
                        sb.append(userComment);
                        hasContent = true;
                    }
                    String companyComment = appo.getServiceSummary();
                    if (!TextUtils.isEmpty(companyComment)) {
                        if (hasContent) {
                            sb.append("\n");
                        }
                        sb.append(context.getString(R.string.appointment_detail_company_comment));
                        sb.append(companyComment);
                    }

                    appoVH.setBody(sb.toString());
                    // Records where the expanded row sits, so the next click can rebind it.
                    mExpandedPostion = position;
                } else {
                    appoVH.setBody(null);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.getNumberOfItems();
    }

    @Override
    public int getItemViewType(int position) {
        Item item = mData.getItemAtIdx(position);
        return item == null ? -1 : item.getIntData();
    }

    @Override
    public void onClickListener(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        // getAppointment returns null for label, spacer and zero-case rows, so clicks on those
        // rows do nothing.
        Appointment appo = getAppointment(position);
        if (appo != null) {
            int id = appo.getId();
            // Tapping the expanded appointment collapses it, and tapping another one moves the
            // expansion to it.
            if (mExpandedApptId == id) {
                mExpandedApptId = -1;
                mExpandedPostion = -1;
            } else {
                mExpandedApptId = id;
            }
            // When the expansion moves, the first call rebinds the previously expanded row so it
            // collapses, and the second rebinds the tapped row, which expands because its id now
            // matches.
            notifyItemChanged(mExpandedPostion);
            notifyItemChanged(position);
        }
    }

    /**
     * Returns the appointment at an adapter position, or null when the item is missing or is not
     * an appointment row.
     */
    public Appointment getAppointment(int position) {
        Item item = mData.getItemAtIdx(position);
        return item != null && item.getIntData() == VIEW_TYPE_APPOINTMENT
                ? (Appointment) item.getExtraData() : null;
    }
}
