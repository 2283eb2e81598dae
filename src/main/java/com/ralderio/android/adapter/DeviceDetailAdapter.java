/*
 * Shows one device's detail screen as a single RecyclerView made of fixed rows (settings, detail,
 * access header), then access users, pending access invitations, a neighbourhood header,
 * neighbours and pending neighbour invitations, in that order. Each row's type and list index are
 * derived from its position and the current sizes of the four backing lists. The setters diff the
 * old and new lists before replacing the backing lists, so RecyclerView gets fine-grained insert,
 * remove and move notifications. Row buttons call OnDeviceDetailActionListener, and the current
 * role decides whether invite and remove buttons are visible.
 */
package com.ralderio.android.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralderio.android.R;
import com.ralderio.android.net.model.Invitation;
import com.ralderio.android.net.model.NeighbourhoodUserInfo;
import com.ralderio.android.net.model.UserInfo;
import com.ralderio.android.viewholder.DeviceAccessHeaderViewHolder;
import com.ralderio.android.viewholder.DeviceAccessItemViewHolder;
import com.ralderio.android.viewholder.DeviceAccessPendingItemViewHolder;
import com.ralderio.android.viewholder.DeviceDetailViewHolder;
import com.ralderio.android.viewholder.DeviceNeighbourhoodHeaderViewHolder;
import com.ralderio.android.viewholder.DeviceNeighbourhoodItemViewHolder;
import com.ralderio.android.viewholder.DeviceSettingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailAdapter extends RecyclerView.Adapter {
  /**
   * View type constants; getViewTypeFromData maps each position to exactly one of them, and
   * onCreateViewHolder throws for any other value.
   */
  public static final int SETTING = 0;
  public static final int DETAIL = 1;
  public static final int ACCESS_HEADER = 2;
  public static final int ACCESS_ITEM = 3;
  public static final int ACCESS_ITEM_PENDING = 4;
  public static final int NEIGHBOURHOOD_HEADER = 5;
  public static final int NEIGHBOURHOOD_ITEM = 6;
  public static final int NEIGHBOURHOOD_ITEM_PENDING = 7;

  /**
   * The four backing lists are only changed in place (clear then addAll), so the DiffUtil callback
   * built from them still sees the old contents until after calculateDiff has run.
   */
  private List<UserInfo> mAccess = new ArrayList<>();
  private List<Invitation> mPendingAccesses = new ArrayList<>();
  private List<NeighbourhoodUserInfo> mNeighbours = new ArrayList<>();
  private List<Invitation> mPendingNeighbour = new ArrayList<>();
  /**
   * Only the exact value "master" shows invite and remove buttons; a null or any other role hides
   * them.
   */
  private String mRole;
  /**
   * May be null; every click handler checks it before calling.
   */
  private OnDeviceDetailActionListener mListener;

  public DeviceDetailAdapter(OnDeviceDetailActionListener listener) {
    mListener = listener;
  }

  /**
   * Re-binds every row so that the role-dependent button visibility is recomputed; the list
   * contents are not touched.
   */
  public void setRole(String role) {
    mRole = role;
    notifyItemRangeChanged(0, getItemCount());
  }

  /**
   * Only the access list differs between old and new; the other three lists are passed as both old
   * and new. The diff must be computed before mAccess is cleared, because the callback reads
   * mAccess as the old list.
   */
  public void setAccess(List<UserInfo> access) {
    DeviceDetailDiffCallback diffCallback = new DeviceDetailDiffCallback(
            mAccess,
            access,
            mPendingAccesses,
            mPendingAccesses,
            mNeighbours,
            mNeighbours,
            mPendingNeighbour,
            mPendingNeighbour);
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

    mAccess.clear();
    mAccess.addAll(access);

    // Dispatching after the lists are replaced keeps getItemCount in step with the notifications
    // RecyclerView applies.
    diffResult.dispatchUpdatesTo(this);
  }

  /**
   * Same pattern as setAccess, with only the neighbour list differing between old and new.
   */
  public void setNeighbours(List<NeighbourhoodUserInfo> neighbours) {
    DeviceDetailDiffCallback diffCallback = new DeviceDetailDiffCallback(
            mAccess,
            mAccess,
            mPendingAccesses,
            mPendingAccesses,
            mNeighbours,
            neighbours,
            mPendingNeighbour,
            mPendingNeighbour);
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

    mNeighbours.clear();
    mNeighbours.addAll(neighbours);

    diffResult.dispatchUpdatesTo(this);
  }

  /**
   * Both invitation lists are diffed in one pass, so the row shifts caused by each of them are
   * dispatched together.
   */
  public void setInvitations(List<Invitation> accessInvitations,
                             List<Invitation> neighbourInvitations) {

    DeviceDetailDiffCallback diffCallback = new DeviceDetailDiffCallback(
            mAccess,
            mAccess,
            mPendingAccesses,
            accessInvitations,
            mNeighbours,
            mNeighbours,
            mPendingNeighbour,
            neighbourInvitations);
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

    mPendingAccesses.clear();
    mPendingAccesses.addAll(accessInvitations);
    mPendingNeighbour.clear();
    mPendingNeighbour.addAll(neighbourInvitations);

    diffResult.dispatchUpdatesTo(this);
  }

  /**
   * Positions 0 to 2 are the fixed rows; after them come the access items, the pending access
   * items, the neighbourhood header, the neighbours, and finally the pending neighbours, which
   * take every position left over. For example, with 2 access users, 1 pending access, 1 neighbour
   * and 1 pending neighbour, positions 3 and 4 are ACCESS_ITEM, 5 is ACCESS_ITEM_PENDING, 6 is
   * NEIGHBOURHOOD_HEADER, 7 is NEIGHBOURHOOD_ITEM and 8 is NEIGHBOURHOOD_ITEM_PENDING.
   */
  private static int getViewTypeFromData(List<UserInfo> access,
                                         List<Invitation> pendingAccess,
                                         List<NeighbourhoodUserInfo> neighbour,
                                         int position) {
    int viewType = DETAIL;
    if (position == 0) {
      viewType = SETTING;
    } else if (position == 1) {
      viewType = DETAIL;
    } else if (position == 2) {
      viewType = ACCESS_HEADER;
    } else if (position <= access.size() + 2) {
      viewType = ACCESS_ITEM;
    } else if (position <= access.size() + 2 + pendingAccess.size()) {
      viewType = ACCESS_ITEM_PENDING;
    } else if (position == access.size() + 3 + pendingAccess.size()) {
      viewType = NEIGHBOURHOOD_HEADER;
    } else if (position <= access.size() + 3 + pendingAccess.size() + neighbour.size()) {
      viewType = NEIGHBOURHOOD_ITEM;
    } else {
      viewType = NEIGHBOURHOOD_ITEM_PENDING;
    }
    return viewType;
  }

  /**
   * The diff callback uses the same helper, so live positions and diffed positions follow one
   * layout.
   */
  @Override public int getItemViewType(int position) {
    return getViewTypeFromData(mAccess, mPendingAccesses, mNeighbours, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
          ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    RecyclerView.ViewHolder holder;
    switch (viewType) {
      case SETTING:
        holder = createSettingsViewHolder(layoutInflater, parent);
        break;
      case DETAIL:
        holder = createDetailViewHolder(layoutInflater, parent);
        break;
      case ACCESS_HEADER:
        holder = createAccessHeaderViewHolder(layoutInflater, parent);
        break;
      case ACCESS_ITEM:
        holder = createAccessViewHolder(layoutInflater, parent);
        break;
      case ACCESS_ITEM_PENDING:
        holder = createPendingAccessViewHolder(layoutInflater, parent);
        break;
      case NEIGHBOURHOOD_HEADER:
        holder = createNeighourhoodHeaderViewHolder(layoutInflater, parent);
        break;
      case NEIGHBOURHOOD_ITEM:
        holder = createNeighbourhoodItemViewHolder(layoutInflater, parent);
        break;
      case NEIGHBOURHOOD_ITEM_PENDING:
        holder = createNeighbourhoodPendingItemViewHolder(layoutInflater, parent);
        break;
      default:
        throw new RuntimeException("Unsupported view type: " + viewType);
    }
    return holder;
  }

  /**
   * Rows are dispatched by holder class, not by view type. Settings and detail holders get no
   * per-position binding. Pending neighbour rows also use DeviceNeighbourhoodItemViewHolder, so
   * they reach bindHardwareNeighbourViewHolder.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof DeviceAccessHeaderViewHolder) {
      DeviceAccessHeaderViewHolder headerViewHolder = (DeviceAccessHeaderViewHolder) holder;
      headerViewHolder.invite.setVisibility("master".equals(mRole) ? View.VISIBLE
              : View.GONE);
    }
    if (holder instanceof DeviceNeighbourhoodHeaderViewHolder) {
      DeviceNeighbourhoodHeaderViewHolder headerViewHolder =
              (DeviceNeighbourhoodHeaderViewHolder) holder;
      headerViewHolder.invite.setVisibility("master".equals(mRole) ? View.VISIBLE
              : View.GONE);
    }
    if (holder instanceof DeviceAccessItemViewHolder) {
      bindHardwareAccessViewHolder((DeviceAccessItemViewHolder) holder, position);
    }
    if (holder instanceof DeviceAccessPendingItemViewHolder) {
      bindHardwarePendingAccessViewHolder((DeviceAccessPendingItemViewHolder) holder, position);
    }
    if (holder instanceof DeviceNeighbourhoodItemViewHolder) {
      bindHardwareNeighbourViewHolder((DeviceNeighbourhoodItemViewHolder) holder, position);
    }
  }

  /**
   * The 4 counts the settings, detail, access header and neighbourhood header rows, so an adapter
   * with no data still shows 4 rows.
   */
  @Override public int getItemCount() {
    return mAccess.size() + mPendingAccesses.size() + mNeighbours.size() + mPendingNeighbour.size() + 4;
  }

  /**
   * Click listeners are attached once, when the holder is created, and read mRole when clicked, so
   * they always pass the current role.
   */
  private RecyclerView.ViewHolder createSettingsViewHolder(LayoutInflater layoutInflater,
                                                           ViewGroup parent) {
    View view = layoutInflater.inflate(R.layout.viewholder_device_setting, parent, false);
    DeviceSettingViewHolder viewHolder = new DeviceSettingViewHolder(view);

    viewHolder.address.setOnClickListener(v -> {
      if (mListener != null) {
        mListener.onAddressClicked(mRole);
      }
    });
    viewHolder.network.setOnClickListener(v -> {
      if (mListener != null) {
        mListener.onNetworkClicked(mRole);
      }
    });
    return viewHolder;
  }

  private RecyclerView.ViewHolder createDetailViewHolder(LayoutInflater layoutInflater,
                                                         ViewGroup parent) {
    View view = layoutInflater.inflate(R.layout.viewholder_device_detail, parent, false);
    DeviceDetailViewHolder viewHolder = new DeviceDetailViewHolder(view);

    viewHolder.myHome.setOnClickListener(v -> {
      if (mListener != null) {
        mListener.onMyHomeClicked(mRole);
      }
    });
    viewHolder.zones.setOnClickListener(v -> {
      if (mListener != null) {
        mListener.onZoneClicked(mRole);
      }
    });
    viewHolder.userCodes.setOnClickListener(v -> {
      if (mListener != null) {
        mListener.onUserCodeClicked(mRole);
      }
    });
    return viewHolder;
  }

  private RecyclerView.ViewHolder createAccessHeaderViewHolder(LayoutInflater layoutInflater,
                                                               ViewGroup parent) {
    View view = layoutInflater.inflate(R.layout.viewholder_device_access_header, parent, false);
    DeviceAccessHeaderViewHolder accessHeaderViewHolder = new DeviceAccessHeaderViewHolder(view);

    accessHeaderViewHolder.invite.setOnClickListener(v -> {
      if (mListener != null) {
        mListener.onInviteAccess();
      }
    });
    return accessHeaderViewHolder;
  }

  private RecyclerView.ViewHolder createAccessViewHolder(LayoutInflater layoutInflater,
                                                         ViewGroup parent) {
    View view = layoutInflater.inflate(R.layout.viewholder_device_access_item, parent, false);
    DeviceAccessItemViewHolder deviceAccessItemViewHolder = new DeviceAccessItemViewHolder(view);

    // The list index is worked out when the click happens, from the holder's current adapter
    // position, so it stays correct after rows move.
    deviceAccessItemViewHolder.remove.setOnClickListener(v -> {
      int adapterPotion = deviceAccessItemViewHolder.getAdapterPosition();
      // NO_POSITION means the holder is no longer tied to a row, for example while it is being
      // removed, so the click is ignored.
      if (adapterPotion == RecyclerView.NO_POSITION) {
        return;
      }
      // 3 skips the settings, detail and access header rows; position 3 maps to mAccess index 0.
      int accessPosition = adapterPotion - 3;
      UserInfo access = mAccess.get(accessPosition);

      if (mListener != null) {
        mListener.onRemoveAccess(access.getId().toString());
      }
    });
    return deviceAccessItemViewHolder;
  }

  private RecyclerView.ViewHolder createPendingAccessViewHolder(LayoutInflater layoutInflater,
                                                                ViewGroup parent) {
    View view = layoutInflater.inflate(R.layout.viewholder_device_access_pending, parent, false);
    DeviceAccessPendingItemViewHolder deviceAccessPendingItemViewHolder =
            new DeviceAccessPendingItemViewHolder(view);

    deviceAccessPendingItemViewHolder.remove.setOnClickListener(v -> {
      int adapterPosition = deviceAccessPendingItemViewHolder.getAdapterPosition();
      if (adapterPosition == RecyclerView.NO_POSITION) {
        return;
      }
      // Pending access rows come straight after the access items; for example, with 2 access
      // users, position 5 maps to index 0.
      int pendingAccessPosition = adapterPosition - 3 - mAccess.size();
      Invitation invitation = mPendingAccesses.get(pendingAccessPosition);

      if (mListener != null) {
        mListener.onRemovePendingAccess(invitation);
      }
    });
    return deviceAccessPendingItemViewHolder;
  }

  private RecyclerView.ViewHolder createNeighourhoodHeaderViewHolder(LayoutInflater layoutInflater,
                                                                     ViewGroup parent) {
    View view = layoutInflater.inflate(R.layout.viewholder_device_neighbourhood_header, parent,
            false);
    DeviceNeighbourhoodHeaderViewHolder headerViewHolder =
            new DeviceNeighbourhoodHeaderViewHolder(view);
    headerViewHolder.invite.setOnClickListener(v -> {
      if (mListener != null) {
        mListener.onInviteNeighbour();
      }
    });
    return headerViewHolder;
  }

  private RecyclerView.ViewHolder createNeighbourhoodItemViewHolder(LayoutInflater layoutInflater,
                                                                    ViewGroup parent) {
    View view = layoutInflater.inflate(R.layout.viewholder_device_neighbourhood_item, parent,
        false);
    DeviceNeighbourhoodItemViewHolder deviceNeighbourhoodItemViewHolder =
        new DeviceNeighbourhoodItemViewHolder(view);
    deviceNeighbourhoodItemViewHolder.remove.setOnClickListener(v -> {
      int adapterPosition = deviceNeighbourhoodItemViewHolder.getAdapterPosition();
      if (adapterPosition == RecyclerView.NO_POSITION) {
        return;
      }
      // 4 skips the three fixed rows plus the neighbourhood header, as well as all access and
      // pending access rows.
      int neighbourPosition = adapterPosition - 4 - mAccess.size() - mPendingAccesses.size();
      NeighbourhoodUserInfo neighbour = mNeighbours.get(neighbourPosition);
      if (mListener != null) {
        mListener.onRemoveNeighbour(neighbour.getId().toString());
      }
    });
    return deviceNeighbourhoodItemViewHolder;
  }

  /**
   * Uses the same layout and holder class as a neighbour row; the remove click resolves an
   * invitation instead of a user.
   */
  private RecyclerView.ViewHolder createNeighbourhoodPendingItemViewHolder(
          LayoutInflater layoutInflater, ViewGroup parent) {
    View view = layoutInflater.inflate(R.layout.viewholder_device_neighbourhood_item, parent,
        false);
    DeviceNeighbourhoodItemViewHolder deviceNeighbourhoodItemViewHolder =
        new DeviceNeighbourhoodItemViewHolder(view);
    deviceNeighbourhoodItemViewHolder.remove.setOnClickListener(v -> {
      int adapterPosition = deviceNeighbourhoodItemViewHolder.getAdapterPosition();
      if (adapterPosition == RecyclerView.NO_POSITION) {
        return;
      }
      // With 2 access users, 1 pending access and 1 neighbour, position 8 gives 8 - 4 - 2 - 1 - 1
      // = 0.
      int pendingNeighbourPosition =
              adapterPosition - 4 - mAccess.size() - mPendingAccesses.size() - mNeighbours.size();
      Invitation invitation = mPendingNeighbour.get(pendingNeighbourPosition);
      if (mListener != null) {
        mListener.onRemovePendingNeighbour(invitation);
      }
    });
    return deviceNeighbourhoodItemViewHolder;
  }

  /**
   * The index offset of 3 must match the one in createAccessViewHolder and in the diff callback.
   */
  private void bindHardwareAccessViewHolder(DeviceAccessItemViewHolder viewHolder,
                                            int adapterPosition) {
    UserInfo accessor = mAccess.get(adapterPosition - 3);
    viewHolder.name.setText(accessor.getFirstname());
    viewHolder.email.setText(accessor.getEmail());
    viewHolder.remove.setVisibility("master".equals(mRole) ? View.VISIBLE : View.GONE);
  }

  private void bindHardwarePendingAccessViewHolder(DeviceAccessPendingItemViewHolder viewHolder,
                                            int adapterPosition) {
    Invitation invitation = mPendingAccesses.get(adapterPosition - 3 - mAccess.size());
    // Pending access rows show only the recipient and have no role-dependent visibility.
    viewHolder.setRecipient(invitation.getRecipient());
  }

  /**
   * Serves both neighbour and pending neighbour rows, which share one holder class; the view type
   * of the position selects the branch.
   */
  private void bindHardwareNeighbourViewHolder(DeviceNeighbourhoodItemViewHolder viewHolder,
                                               int adapterPosition) {
    viewHolder.remove.setVisibility("master".equals(mRole) ? View.VISIBLE : View.GONE);
      if (getItemViewType(adapterPosition) == NEIGHBOURHOOD_ITEM) {
          NeighbourhoodUserInfo neighbour =
                  mNeighbours.get(adapterPosition - 4 - mAccess.size() - mPendingAccesses.size());
          viewHolder.name.setText(neighbour.getFirstname());
          viewHolder.email.setText(neighbour.getEmail());
          viewHolder.pending.setVisibility(View.GONE);
      } else {
          Invitation invitation = mPendingNeighbour.get(adapterPosition - 4
                  - mAccess.size() - mPendingAccesses.size() - mNeighbours.size());
          // Pending neighbour rows show a fixed pending label as the name and the invitation
          // recipient in the email field.
          viewHolder.name.setText(viewHolder.itemView.getContext()
                  .getString(R.string.device_neighbourhood_pending));
          viewHolder.email.setText(invitation.getRecipient());
          viewHolder.pending.setVisibility(View.GONE);
      }
  }

  /**
   * Settings and detail actions receive the current role; user removals receive the id as a
   * string, and invitation removals receive the Invitation object.
   */
  public interface OnDeviceDetailActionListener {
    void onAddressClicked(String role);

    void onNetworkClicked(String role);

    void onMyHomeClicked(String role);

    void onZoneClicked(String role);

    void onUserCodeClicked(String role);

    void onInviteAccess();

    void onRemoveAccess(String userId);

    void onRemovePendingAccess(Invitation invitation);

    void onInviteNeighbour();

    void onRemoveNeighbour(String userId);

    void onRemovePendingNeighbour(Invitation invitation);
  }

  /**
   * Treats the whole screen, including the fixed header rows, as one flat list, so that changes in
   * one section shift the positions of all later sections correctly.
   */
  private static class DeviceDetailDiffCallback extends DiffUtil.Callback {
    private final List<UserInfo> mOldAccessList;
    private final List<UserInfo> mNewAccessList;
    private final List<Invitation> mOldPendingAccessList;
    private final List<Invitation> mNewPendingAccessList;
    private final List<NeighbourhoodUserInfo> mOldNeighbourList;
    private final List<NeighbourhoodUserInfo> mNewNeighbourList;
    private final List<Invitation> mOldPendingNeighbourList;
    private final List<Invitation> mNewPendingNeighbourList;

    public DeviceDetailDiffCallback(
            List<UserInfo> oldAccessList,
            List<UserInfo> newAccessList,
            List<Invitation> oldPendingAccessList,
            List<Invitation> newPendingAccessList,
            List<NeighbourhoodUserInfo> oldNeighbourList,
            List<NeighbourhoodUserInfo> newNeighbourList,
            List<Invitation> oldPendingNeighbourList,
            List<Invitation> newPendingNeighbourList) {
      mOldAccessList = oldAccessList;
      mNewAccessList = newAccessList;
      mOldPendingAccessList = oldPendingAccessList;
      mNewPendingAccessList = newPendingAccessList;
      mOldNeighbourList = oldNeighbourList;
      mNewNeighbourList = newNeighbourList;
      mOldPendingNeighbourList = oldPendingNeighbourList;
      mNewPendingNeighbourList = newPendingNeighbourList;
    }

    /**
     * Same formula as getItemCount, applied to the old lists.
     */
    @Override
    public int getOldListSize() {
      return mOldAccessList.size() + mOldNeighbourList.size() + mOldPendingAccessList.size() +
              mOldPendingNeighbourList.size() + 4;
    }

    @Override
    public int getNewListSize() {
      return mNewAccessList.size() + mNewNeighbourList.size() + mNewPendingAccessList.size() +
              mNewPendingNeighbourList.size() + 4;
    }

    /**
     * Rows of different view types never match. Fixed rows and headers of the same type always
     * match, since each appears exactly once. Access and neighbour users are matched by username,
     * and invitations by Invitation.equals.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      boolean same = true;
      final int oldViewType = getViewTypeFromData(
              mOldAccessList,
              mOldPendingAccessList,
              mOldNeighbourList,
              oldItemPosition);
      final int newViewType = getViewTypeFromData(
              mNewAccessList,
              mNewPendingAccessList,
              mNewNeighbourList,
              newItemPosition);

      if (oldViewType != newViewType) {
        same = false;
      } else if (oldViewType == SETTING
              || oldViewType == DETAIL
              || oldViewType == ACCESS_HEADER
              || oldViewType == NEIGHBOURHOOD_HEADER) {
        same = true;
      } else if (oldViewType == ACCESS_ITEM) {
        // Indices use the old and new list sizes respectively, because a row can sit at different
        // positions before and after the change.
        UserInfo oldAccess = mOldAccessList.get(oldItemPosition - 3);
        UserInfo newAccess = mNewAccessList.get(newItemPosition - 3);
        same = oldAccess.getUsername().equals(
                newAccess.getUsername());
      } else if (oldViewType == ACCESS_ITEM_PENDING) {
        Invitation oldInvitation =
                mOldPendingAccessList.get(oldItemPosition - 3 - mOldAccessList.size());
        Invitation newInvitation =
                mNewPendingAccessList.get(newItemPosition - 3 - mNewAccessList.size());
        same = oldInvitation.equals(newInvitation);
      } else if (oldViewType == NEIGHBOURHOOD_ITEM) {
        NeighbourhoodUserInfo oldNeighbour = mOldNeighbourList.get(
            oldItemPosition - 4 - mOldAccessList.size() - mOldPendingAccessList.size());
        NeighbourhoodUserInfo newNeighbour = mNewNeighbourList.get(
            newItemPosition - 4 - mNewAccessList.size() - mNewPendingAccessList.size());
        same = oldNeighbour.getUsername().equals(newNeighbour.getUsername());
      } else {
        Invitation oldInvitation =
                mOldPendingNeighbourList.get(oldItemPosition - 4
                        - mOldAccessList.size() - mOldPendingAccessList.size() - mOldNeighbourList.size());
        Invitation newInvitation =
                mNewPendingNeighbourList.get(newItemPosition - 4
                        - mNewAccessList.size() - mNewPendingAccessList.size() - mNewNeighbourList.size());
        same = oldInvitation.equals(newInvitation);
      }
      return same;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      // Contents are not compared; matching items are treated as unchanged.
      return true;
    }
  }
}
