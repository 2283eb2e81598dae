/*
 * Shows one device's detail screen as a list driven by live data: the partition and hardware ids
 * come from saved state or arguments, and both ids key the view models. An activity-scoped view
 * model supplies the user's role, the pending invitations and the screen title. A fragment-scoped
 * view model supplies the access list and the neighbourhood list, and all of these feed a single
 * adapter. The adapter calls back into the listener methods here, which either start setup and
 * invite screens or run a removal while toggling a shared progress view.
 */
package com.ralderio.android.app.device;

import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.adapter.DeviceDetailAdapter;
import com.ralderio.android.app.setup.HardwareAddressActivity;
import com.ralderio.android.app.setup.MyHomeSetupActivity;
import com.ralderio.android.app.setup.ResetWiFiActivity;
import com.ralderio.android.app.setup.ZoneListActivity;
import com.ralderio.android.net.model.Invitation;
import com.ralderio.android.net.model.NeighbourhoodUserInfo;
import com.ralderio.android.net.model.UserInfo;
import com.ralderio.android.utils.StringUtils;
import com.ralderio.android.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailFragment extends BaseDeviceFragment implements DeviceDetailAdapter.OnDeviceDetailActionListener {
  /**
   * These keys name both the creation arguments and the saved-state entries, and they are reused
   * as extra names when starting the zone list screen.
   */
  private static final String ARG_PARTITION_ID = "ARG_PARTITION_ID";
  private static final String ARG_HARDWARE_ID = "ARG_HARDWARE_ID";
  /**
   * The same request code is used for both the member invite and the guest invite.
   */
  private static final int REQUEST_INVITE = 901;

  public static final String TAG = DeviceDetailFragment.class.getSimpleName();

  private DeviceDetailAdapter mDeviceDetailAdapter;

  private DeviceDetailViewModel mDeviceDetailViewModel;
  private DeviceActivityViewModel mDeviceActivityViewModel;

  @BindView(R.id.device_detail_recyclerview)
  RecyclerView mDeviceDetail;

  @BindView(R.id.device_detail_remove_user_progress)
  View mRemoveUserProgress;

  private Unbinder mUnbinder;

  /**
   * A value of -1 means no id was supplied; it stays -1 when neither saved state nor arguments
   * hold the key.
   */
  private int mPartitionId = -1;
  private int mHardwareId = -1;

  /**
   * Set the first time onStart runs, so the title observer is registered once per fragment
   * instance rather than on every start.
   */
  private boolean mTitleObserverAdded;

  public DeviceDetailFragment() {
  }

  public static DeviceDetailFragment newInstance(int partitionId, int hardwareId) {
    Bundle args = new Bundle();
    args.putInt(ARG_PARTITION_ID, partitionId);
    args.putInt(ARG_HARDWARE_ID, hardwareId);

    DeviceDetailFragment fragment = new DeviceDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Saved state is checked first because onSaveInstanceState writes the same keys; the arguments
    // are only a fallback for the first creation.
    Bundle args = savedInstanceState;
    if (args == null)
      args = getArguments();
    if (args != null) {
      mPartitionId = args.getInt(ARG_PARTITION_ID, -1);
      mHardwareId = args.getInt(ARG_HARDWARE_ID, -1);
    }

    // Scoped to the activity, so this instance is shared with the activity and any other fragment
    // it hosts; observing with this fragment as owner stops updates when the fragment is
    // destroyed.
    mDeviceActivityViewModel =
        ViewModelProviders.of(getActivity()).get(DeviceActivityViewModel.class);
    mDeviceActivityViewModel.getDeviceDetailObservable(mPartitionId).observe(this, partition -> {
      if (partition != null) {
        mDeviceDetailAdapter.setRole(partition.getRole());
      }
    });

    // The invitations arrive as a pair of lists, which showInvitations copies into the adapter.
    mDeviceActivityViewModel.getInvitations(mHardwareId).observe(this, this::showInvitations);

    // A custom factory is needed because the view model's constructor takes the hardware id as
    // well as the application.
    mDeviceDetailViewModel = ViewModelProviders
        .of(this, new DeviceDetailViewModel.Factory(getActivity().getApplication(), mHardwareId))
        .get(DeviceDetailViewModel.class);

    // The pair's first element carries the access list and its second the neighbourhood list; each
    // is observed separately.
    mDeviceDetailViewModel.getDeviceUserInfoObservable().first.observe(this,
        this::showDeviceAccessList);
    mDeviceDetailViewModel.getDeviceUserInfoObservable().second.observe(this,
        this::showNeighbourhood);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(ARG_PARTITION_ID, mPartitionId);
    outState.putInt(ARG_HARDWARE_ID, mHardwareId);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_device_detail, container, false);
    mUnbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    mDeviceDetail.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    // The fragment instance can outlive its view, so the existing adapter is reused when the view
    // is recreated and keeps the data the observers already delivered.
    if (mDeviceDetailAdapter == null)
      mDeviceDetailAdapter = new DeviceDetailAdapter(this);
    mDeviceDetail.setAdapter(mDeviceDetailAdapter);
    // The decoration is added each time the view is created, onto a newly inflated RecyclerView,
    // so offsets are not doubled.
    mDeviceDetail.addItemDecoration(new DeviceDetailItemDecoration());
  }

  @Override
  public void onStart() {
    super.onStart();
    // onStart runs every time the fragment returns to the foreground, and adding a fresh observer
    // each time would stack up duplicate title updates.
    if (mTitleObserverAdded)
      return;
    mTitleObserverAdded = true;
    DeviceActivityViewModel deviceActivityViewModel =
        ViewModelProviders.of(getActivity()).get(DeviceActivityViewModel.class);

    deviceActivityViewModel.getDeviceDetailObservable(mPartitionId).observe(this, partition -> {
      if (partition != null) {
        deviceActivityViewModel.setDeviceTitle(partition.getPartitionName());
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the views bound in onCreateView so the destroyed view hierarchy is not held while the
    // fragment lives on.
    mUnbinder.unbind();
  }

  @Override
  public void onAddressClicked(String role) {
    Intent hardwareAddressIntent = HardwareAddressActivity.getIntent(getActivity(), mHardwareId);
    startActivity(hardwareAddressIntent);
  }

  @Override
  public void onNetworkClicked(String role) {
    // Only the "master" role may reset WiFi; any other role, including null, gets a warning toast
    // instead.
    if ("master".equals(role)) {
      String serialNumber = mDeviceDetailViewModel.getSerialNumber();
      // The serial number comes from the hardware's cached value and is null until that has
      // loaded, so a null or blank value makes the tap do nothing.
      if (!StringUtils.isEmptyOrWhiteSpace(serialNumber)) {
        Intent resetWiFiIntent = ResetWiFiActivity.getIntent(getActivity(), serialNumber);
        startActivity(resetWiFiIntent);
      }
    } else {
      ToastHelper.show(getContext(), R.string.self_install_reset_wifi_master_user_warning);
    }
  }

  @Override
  public void onMyHomeClicked(String role) {
    Intent partitionSetup = MyHomeSetupActivity.getIntent(getContext(), mPartitionId, role);
    startActivity(partitionSetup);
  }

  @Override
  public void onZoneClicked(String role) {
    Intent zoneSetup = new Intent(getContext(), ZoneListActivity.class);
    // The zone list screen receives this fragment's own key strings as the extra names for the two
    // ids.
    zoneSetup.putExtra(ARG_PARTITION_ID, mPartitionId);
    zoneSetup.putExtra(ARG_HARDWARE_ID, mHardwareId);
    startActivity(zoneSetup);
  }

  @Override
  public void onUserCodeClicked(String role) {
    Intent userCode = UserCodeActivity.getIntent(getContext(), mHardwareId, role);
    startActivity(userCode);
  }

  @Override
  public void onInviteAccess() {
    Intent invite = new Intent(getContext(), InviteActivity.class);
    invite.putExtra(InviteActivity.ARG_HARDWARE_ID, mHardwareId);
    // Inviting to access sends the role "member", while inviting a neighbour sends "guest";
    // otherwise the two intents are the same.
    invite.putExtra(InviteActivity.ARG_ROLE, "member");

    startActivityForResult(invite, REQUEST_INVITE);
  }

  @Override
  public void onInviteNeighbour() {
    Intent invite = new Intent(getContext(), InviteActivity.class);
    invite.putExtra(InviteActivity.ARG_HARDWARE_ID, mHardwareId);
    invite.putExtra(InviteActivity.ARG_ROLE, "guest");

    startActivityForResult(invite, REQUEST_INVITE);
  }

  @Override
  public void onRemoveAccess(String userId) {
    // Removing an access user and removing a neighbour take the same path, since both are removed
    // by user id.
    removeUser(userId);
  }

  @Override
  public void onRemovePendingAccess(Invitation invitation) {
    onRemoveInvitation(invitation);
  }

  @Override
  public void onRemoveNeighbour(String userId) {
    removeUser(userId);
  }

  @Override
  public void onRemovePendingNeighbour(Invitation invitation) {
    onRemoveInvitation(invitation);
  }

  /**
   * Each call returns a new LiveData and observes it, so the shared progress view is shown on
   * LOADING and hidden on SUCCESS or ERROR; any other status leaves it unchanged.
   */
  private void onRemoveInvitation(@NonNull Invitation invitation) {
    mDeviceActivityViewModel.removePendingInvitation(invitation.getId())
        .observe(this, networkResource -> {
          if (networkResource != null) {
            switch (networkResource.status) {
              case "LOADING":
                mRemoveUserProgress.setVisibility(View.VISIBLE);
                break;
              case "SUCCESS":
                // fall through
              case "ERROR":
                mRemoveUserProgress.setVisibility(View.GONE);
                break;
              default:
                break;
            }
          }
        });
  }

  private void removeUser(String userId) {
    // The view model triggers a refresh of the user lists on each status it emits, so the lists
    // update through the observers set up in onCreate.
    mDeviceDetailViewModel.removeDeviceUser(userId).observe(this, networkResource -> {
      if (networkResource != null) {
        switch (networkResource.status) {
          case "LOADING":
            mRemoveUserProgress.setVisibility(View.VISIBLE);
            break;
          case "SUCCESS":
            // fall through
          case "ERROR":
            mRemoveUserProgress.setVisibility(View.GONE);
            break;
          default:
            break;
        }
      }
    });
  }

  public void showDeviceAccessList(List<UserInfo> access) {
    // Updates that arrive while the adapter does not exist yet, or that carry null, are dropped.
    if (mDeviceDetailAdapter != null && access != null) {
      // The adapter gets its own copy, not the list held by the live data.
      mDeviceDetailAdapter.setAccess(new ArrayList<>(access));
    }
  }

  public void showNeighbourhood(List<NeighbourhoodUserInfo> neighbours) {
    if (mDeviceDetailAdapter != null && neighbours != null) {
      mDeviceDetailAdapter.setNeighbours(new ArrayList<>(neighbours));
    }
  }

  public void showInvitations(Pair<List<Invitation>, List<Invitation>> invitations) {
    if (mDeviceDetailAdapter != null && invitations != null) {
      // Both lists of the pair are copied and passed in their pair order.
      mDeviceDetailAdapter.setInvitations(new ArrayList<>(invitations.first),
          new ArrayList<>(invitations.second));
    }
  }

  /**
   * Adds vertical spacing to list rows according to their adapter view type.
   */
  private class DeviceDetailItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      int adapterPosition = parent.getChildAdapterPosition(view);
      // The view type is looked up from the adapter position, so spacing follows what the row
      // shows rather than where it sits.
      int viewType = parent.getAdapter().getItemViewType(adapterPosition);

      // Spacing per adapter view type
      switch (viewType) {
        // View types 0 and 1 share the same bottom margin.
        case 0:
          // intentional fall through
        case 1:
          outRect.bottom = getResources().getDimensionPixelSize(R.dimen.device_detail_margin_bottom);
          break;
        case 2:
          outRect.bottom = getResources().getDimensionPixelSize(R.dimen.device_access_header_margin_bottom);
          break;
        // Type 5 is the only type that gets both a top and a bottom offset; any type not listed
        // gets no extra offset.
        case 5:
          outRect.top = getResources().getDimensionPixelSize(R.dimen.device_access_item_last_margin_bottom);
          outRect.bottom = getResources().getDimensionPixelSize(R.dimen.device_neighbourhood_header_margin_bottom);
          break;
        default:
          break;
      }
    }
  }
}
