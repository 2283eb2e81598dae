/*
 * Shows the zones of one partition. Partition and hardware ids come from the arguments or saved
 * state. The fragment observes the activity-scoped MyHomeViewModel for zones, zone open history
 * and the partition, and keeps its own heartbeat view model for the hardware. Each zone update is
 * filtered to this partition, sorted by zone number and handed to the adapter, and then triggers a
 * refresh of that partition's open history, which later reaches the adapter. While the fragment is
 * started, a SyncPulse calls onSync to send heartbeats, and an ERROR response shows a snackbar.
 * Pull-to-refresh reloads zones, and the add button is shown only for the master role.
 */
package com.ralderio.android.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.R;
import com.ralderio.android.adapter.MyHomeZoneAdapter;
import com.ralderio.android.app.setup.AddZoneActivity;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.net.hardware.Zone;
import com.ralderio.android.utils.SyncPulse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyHomeZoneFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        SyncPulse.OnSyncListener {

    private static final String TAG = MyHomeZoneFragment.class.getSimpleName();

    /**
     * The interval is given as two minutes in milliseconds (120000). The pulse is resumed in
     * onStart and paused in onStop, so heartbeats are sent only while the fragment is started.
     */
    private final SyncPulse mHardwareHeartbeatSyncPulse
            = new SyncPulse(TimeUnit.MINUTES.toMillis(2), this);

    private MyHomeViewModel mMyHomeViewModel;

    private HardwarePubSessionHeartbeatViewModel mHardwarePubSessionHeartbeatViewModel;

    /**
     * Set to -1 when the bundle lacks the key. If there is no bundle at all, it keeps Java's
     * default of 0.
     */
    private int mPartitionId;

    private int mHardwareId;

    @BindView(R.id.pr_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.my_home_zones)
    RecyclerView mListView;

    @BindView(R.id.my_home_zone_description)
    TextView mZoneDescription;

    @BindView(R.id.my_home_zone_add)
    FloatingActionButton mAddZoneBtn;

    private MyHomeZoneAdapter mZoneAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation, the saved state takes precedence over the arguments.
        // onSaveInstanceState writes the same two keys.
        final Bundle bundle = (savedInstanceState == null) ? getArguments() : savedInstanceState;
        if (bundle != null) {
            mPartitionId = bundle.getInt("mPartitionId", -1);
            mHardwareId = bundle.getInt("mHardwareId", -1);
        }

        // Scoped to the activity, so other screens of the same activity share the streams and
        // cache. The ids must already be read because getPartition uses mPartitionId.
        mMyHomeViewModel = ViewModelProviders.of(getActivity()).get(MyHomeViewModel.class);
        // These observers are tied to the fragment's lifecycle and deliver only once it is
        // started, which comes after onCreateView has bound the views and created the adapter that
        // the callbacks use.
        mMyHomeViewModel.getZoneObservable().observe(this, this::onZonesUpdate);
        mMyHomeViewModel.getZoneOpenHistoryObservable().observe(this, this::onZoneOpenHistoriesUpdate);
        mMyHomeViewModel.getPartition(mPartitionId).observe(this, this::onPartition);

        // Scoped to this fragment. A factory is needed because the heartbeat view model takes the
        // hardware id as a constructor argument.
        mHardwarePubSessionHeartbeatViewModel = ViewModelProviders.of(this,
                new HardwarePubSessionViewModelFactory(mHardwareId))
                .get(HardwarePubSessionHeartbeatViewModel.class);
        mHardwarePubSessionHeartbeatViewModel.getHeartbeatResponseLiveData()
                .observe(this, this::onHeartResponse);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_my_home_zone, container, false);
        ButterKnife.bind(this, view);

        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty. onZonesUpdate fills it.
        mZoneAdapter = new MyHomeZoneAdapter(new ArrayList<>());
        mListView.setAdapter(mZoneAdapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        mHardwareHeartbeatSyncPulse.resume();
    }

    @Override
    public void onStop() {
        super.onStop();

        mHardwareHeartbeatSyncPulse.pause();
    }

    @Override
    public boolean onSync() {
        // Returning true is part of the SyncPulse.OnSyncListener contract.
        mHardwarePubSessionHeartbeatViewModel.sendHeartbeat();

        return true;
    }

    @OnClick(R.id.my_home_zone_add)
    public void onAddZone() {
        // Passes this fragment's partition and hardware ids. The other arguments are left as -1 or
        // null.
        final Intent addZone = AddZoneActivity.getIntent(getActivity(), -1, null, null, -1, mPartitionId, mHardwareId);
        startActivity(addZone);
    }

    private void onHeartResponse(@Nullable NetworkResource heartbeatResponseNetworkResource) {
        // Only a status exactly equal to "ERROR" shows a warning. Null resources and any other
        // status are ignored.
        if (heartbeatResponseNetworkResource != null && "ERROR"
                .equals(heartbeatResponseNetworkResource.status)) {
            final Snackbar connectionErrorSnackbar
                    = Snackbar.make(getView(), R.string.zone_connection_warning, Snackbar.LENGTH_LONG);

            // Forces the snackbar's text colour to white.
            TextView textView =
                    (TextView) connectionErrorSnackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            connectionErrorSnackbar.show();
        }
    }

    private void onZoneOpenHistoriesUpdate(final SparseIntArray zoneOpenHistories) {
        // A null history is ignored, and the adapter keeps its previous value.
        if(zoneOpenHistories!= null) {
            mZoneAdapter.setZoneOpenHistories(zoneOpenHistories);
        }
    }

    private void onPartition(@Nullable Partition partition) {
        if (partition == null) {
            return;
        }

        // Only the exact role "master" shows the add button. Any other role, including null, hides
        // it with GONE, so it takes no layout space.
        if ("master".equals(partition.getRole())) {
            mAddZoneBtn.setVisibility(View.VISIBLE);
        } else {
            mAddZoneBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Always returns a new list, so later sorting never alters the observed list. A null input
     * gives an empty list. For example, zones in partitions [1, 2, 1] with partitionId 1 yield the
     * first and third.
     */
    private static List<Zone> findZonesWithPartitionId(final List<Zone> zones, int partitionId) {
        if (zones == null) {
            return new ArrayList<>();
        } else {
            final List<Zone> newZones = new ArrayList<>();
            for (Zone zone : zones) {
                if (partitionId == zone.getPartitionId()) {
                    newZones.add(zone);
                }
            }
            return newZones;
        }
    }

    private void onZonesUpdate(final List<Zone> zones) {
        final List<Zone> newZones = findZonesWithPartitionId(zones, mPartitionId);

        final int zoneCount = newZones.size();
        // The description is shown only when the partition has no zones.
        mZoneDescription.setVisibility(zoneCount > 0 ? View.GONE : View.VISIBLE);

        // Sorts ascending by zone number. For numbers 5 and 2, 5 - 2 = 3 is positive, so zone 2
        // comes first.
        Collections.sort(newZones, (o1, o2) -> o1.getZoneNumber() - o2.getZoneNumber());

        mZoneAdapter.setZones(newZones);

        final MyHomeViewModel viewModel = ViewModelProviders.of(getActivity()).get(MyHomeViewModel.class);
        // Every zone update requests fresh open history for this partition, and the result arrives
        // through onZoneOpenHistoriesUpdate.
        viewModel.refreshZoneOpenHistories(mPartitionId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRefreshLayout.setColorSchemeResources(R.color.coolGreen);
        // Pull-to-refresh gestures call onRefresh.
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("mPartitionId", mPartitionId);
        outState.putInt("mHardwareId", mHardwareId);
    }

    @Override
    public void onRefresh() {
        final Context context = getContext();
        // When the fragment has no context, the spinner is stopped and nothing is reloaded.
        if (context == null) {
            mRefreshLayout.setRefreshing(false);
            return;
        }

        // The spinner is stopped at once rather than when the reload finishes. New zones arrive
        // later through the zone observer.
        mRefreshLayout.setRefreshing(false);

        final MyHomeViewModel viewModel =
                ViewModelProviders.of(getActivity()).get(MyHomeViewModel.class);
        viewModel.refreshZones();
    }

    /**
     * An inner class, so create can reach the enclosing fragment's getActivity() for the
     * Application.
     */
    private class HardwarePubSessionViewModelFactory implements ViewModelProvider.Factory {
        private final int mHardwareId;

        public HardwarePubSessionViewModelFactory(int hardwareId) {
            mHardwareId = hardwareId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds the heartbeat view model, relying on an
            // unchecked cast to T.
            return (T) new HardwarePubSessionHeartbeatViewModel(getActivity().getApplication(),
                    mHardwareId);
        }
    }
}
