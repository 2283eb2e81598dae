/*
 * Builds the rows of an account settings screen and shows them in a RecyclerView: change password,
 * change phone number, a header, then one row per account. The constructor flattens these into
 * mData, where each SectionedData.Item carries its row kind as int data and, for the header and
 * account rows, a String or Account as extra data. getItemViewType reads that int back,
 * onCreateViewHolder picks a holder class from it, and onBindViewHolder sends each row to a bind
 * method for its kind. Taps go to the single OnClickListener given to setOnClickListener.
 */
package com.ralderio.android.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralderio.android.R;
import com.ralderio.android.app.SectionedData;
import com.ralderio.android.net.model.Account;
import com.ralderio.android.viewholder.BaseViewHolder;
import com.ralderio.android.viewholder.OnViewHolderClickListener;
import com.ralderio.android.viewholder.SimpleHeaderViewHolder;
import com.ralderio.android.viewholder.SimpleTextItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Callbacks for the three kinds of clickable rows; the account callback receives the Account
     * stored with the tapped row.
     */
    public interface OnClickListener {
        void onChangePasswordClick();

        void onChangePhoneNumberClick();

        void onAccountClick(Account applicationInfo);
    }

    /**
     * Row kinds kept in each item's int data; the same values serve as RecyclerView view types, so
     * they must stay distinct.
     */
    private static final int VIEW_TYPE_PASSWORD = 0;
    private static final int VIEW_TYPE_PHONE = 1;
    private static final int VIEW_TYPE_ACCOUNT_HEADER = 2;
    private static final int VIEW_TYPE_ACCOUNT = 3;

    /**
     * Row list in display order; the first three entries are fixed and accounts follow from index
     * 3.
     */
    private final List<SectionedData.Item> mData;
    private OnClickListener mClickListener;

    public AccountAdapter(Context context, List<Account> accounts) {
        // A null list is treated as empty, leaving only the three fixed rows.
        if (accounts == null) {
            accounts = new ArrayList<>();
        }

        mData = new ArrayList<>();
        // Every row gets the id -1; only the int data tells the rows apart.
        mData.add(new SectionedData.Item(-1L, VIEW_TYPE_PASSWORD));
        mData.add(new SectionedData.Item(-1L, VIEW_TYPE_PHONE));
        // The header keeps its title as extra data so bindHeader can read it back by position.
        mData.add(new SectionedData.Item(
                -1L,
                VIEW_TYPE_ACCOUNT_HEADER,
                context.getString(R.string.account_accounts_header)));

        // Each account is kept as extra data, and bindAccount casts it back to Account.
        for (Account account : accounts) {
            mData.add(new SectionedData.Item(
                    -1L,
                    VIEW_TYPE_ACCOUNT,
                    account));
        }
    }

    public void setOnClickListener(OnClickListener l) {
        mClickListener = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Stays null for a view type no case handles, such as the -1 that getItemViewType returns
        // for an out-of-range position.
        BaseViewHolder holder = null;
        switch(viewType) {
            case VIEW_TYPE_PASSWORD:
                holder = new SimpleTextItemViewHolder(parent);
                break;
            case VIEW_TYPE_PHONE:
                holder = new SimpleTextItemViewHolder(parent);
                break;

            case VIEW_TYPE_ACCOUNT_HEADER:
                holder = new SimpleHeaderViewHolder(parent);
                ((SimpleHeaderViewHolder) holder).setText(context.getString(R.string.account_accounts_header));
                break;

            case VIEW_TYPE_ACCOUNT:
                holder = new SimpleTextItemViewHolder(parent);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read from mData by position, so the cast in each branch matches the holder
        // class onCreateViewHolder made for that type.
        int viewType = getItemViewType(position);

        switch(viewType) {
            case VIEW_TYPE_PASSWORD:
                bindChangePassword((SimpleTextItemViewHolder) holder, position);
                break;
            case VIEW_TYPE_PHONE:
                bindChangePhoneNumber((SimpleTextItemViewHolder) holder, position);
                break;

            case VIEW_TYPE_ACCOUNT_HEADER:
                bindHeader((SimpleHeaderViewHolder) holder, position);
                break;

            case VIEW_TYPE_ACCOUNT:
                bindAccount((SimpleTextItemViewHolder) holder, position);
                break;
        }
    }

    private void bindChangePassword(SimpleTextItemViewHolder holder, int position) {
        Context context = holder.itemView.getContext();

        // Only the top padding is replaced with the dimension value; start, end and bottom keep
        // the item view's current padding, read relative to layout direction so right-to-left
        // layouts keep their sides.
        int padding =
                context.getResources().getDimensionPixelSize(R.dimen.account_change_element_padding);
        int paddingLeft = holder.itemView.getPaddingStart();
        int paddingRight = holder.itemView.getPaddingEnd();
        int paddingBottom = holder.itemView.getPaddingBottom();

        holder.itemView.setPaddingRelative(paddingLeft, padding, paddingRight, paddingBottom);
        holder.setText(context.getString(R.string.account_change_password));
        holder.setOnViewHolderClickListener(new OnViewHolderClickListener() {
            @Override
            public void onClickListener(RecyclerView.ViewHolder holder) {
                // The field is read when the tap happens, so a listener set or replaced after
                // binding still gets the event, and a null listener makes the tap do nothing.
                if (mClickListener != null) {
                    mClickListener.onChangePasswordClick();
                }
            }
        });
    }

    /**
     * Same padding steps as bindChangePassword; only the label and the callback differ.
     */
    private void bindChangePhoneNumber(SimpleTextItemViewHolder holder, int position) {
        Context context = holder.itemView.getContext();

        int padding =
                context.getResources().getDimensionPixelSize(R.dimen.account_change_element_padding);
        int paddingLeft = holder.itemView.getPaddingStart();
        int paddingRight = holder.itemView.getPaddingEnd();
        int paddingBottom = holder.itemView.getPaddingBottom();

        holder.itemView.setPaddingRelative(paddingLeft, padding, paddingRight, paddingBottom);
        holder.setText(context.getString(R.string.account_change_phone_number));
        holder.setOnViewHolderClickListener(new OnViewHolderClickListener() {
            @Override
            public void onClickListener(RecyclerView.ViewHolder holder) {
                if (mClickListener != null) {
                    mClickListener.onChangePhoneNumberClick();
                }
            }
        });
    }

    private void bindHeader(SimpleHeaderViewHolder holder, int position) {
        SectionedData.Item data = mData.get(position);
        // The cast holds because the header item is the only one built with a String as extra
        // data.
        String header = (String) data.getExtraData();

        holder.setText(header);
        holder.setTextBackground(R.color.backgroundLight);
    }

    private void bindAccount(SimpleTextItemViewHolder holder, int position) {
        SectionedData.Item item = mData.get(position);
        Context context = holder.itemView.getContext();
        // Captured by the click handler below, so the callback receives the Account of the row
        // that was bound here.
        final Account account = (Account) item.getExtraData();
        String accountName = Account.getAccountName(context, account);

        holder.setText(accountName);
        holder.setOnViewHolderClickListener(new OnViewHolderClickListener() {
            @Override
            public void onClickListener(RecyclerView.ViewHolder holder) {
                if (mClickListener != null) {
                    mClickListener.onAccountClick(account);
                }
            }
        });
    }

    /**
     * RecyclerView asks only for positions below this count, so with 2 it creates and binds just
     * the password and phone rows, and the header and account entries of mData are not reached.
     */
    @Override
    public int getItemCount() {
        // Only the change password and change phone number rows are shown.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with mData holding 4 items, position 5 gives -1, which matches no case in
        // onCreateViewHolder or onBindViewHolder.
        int type = -1;

        if (position >= 0 && position < mData.size()) {
            SectionedData.Item data = mData.get(position);
            type = data.getIntData();
        }

        return type;
    }
}
