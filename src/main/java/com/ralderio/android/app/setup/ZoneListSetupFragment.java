/*
 * Lists the zones of one partition in a RecyclerView and opens AddZoneActivity to add or edit a
 * zone. The partition and hardware ids come from saved state or from the creation arguments. The
 * zone LiveData comes from the activity-scoped ZoneListViewModel. Each delivered list is filtered
 * to the partition, sorted by zone number and handed to the adapter, which reports clicks back
 * through the listener methods.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.adapter.SetupZoneListAdapter;
import com.ralderio.android.net.hardware.Zone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZoneListSetupFragment extends Fragment
        implements SetupZoneListAdapter.OnZoneClickListener {
    public static final String TAG = ZoneListSetupFragment.class.getSimpleName();
    private static final String ARG_PARTITION_ID = "ARG_PARTITION_ID";
    private static final String ARG_HARDWARE_ID = "ARG_HARDWARE_ID";
    @BindView(R.id.zone_list)
    RecyclerView mZoneList;

    private SetupZoneListAdapter mZoneAdapter;
    private Unbinder mUnbinder;
    private int mPartitionId = -1;
    private int mHardwareId = -1;

    public static ZoneListSetupFragment newInstance(int partitionId, int hardwareId) {
        ZoneListSetupFragment fragment = new ZoneListSetupFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_PARTITION_ID, partitionId);
        args.putInt(ARG_HARDWARE_ID, hardwareId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is preferred because onSaveInstanceState writes the same two keys. getInt
        // without a default returns 0 when a key is absent.
        Bundle arguments = savedInstanceState;
        if (null == arguments) {
            arguments = getArguments();
        }

        if (null != arguments) {
            mPartitionId = arguments.getInt(ARG_PARTITION_ID);
            mHardwareId = arguments.getInt(ARG_HARDWARE_ID);

            // Scoped to the activity, so this is the same instance ZoneListActivity observes. The
            // observer delivers only while this fragment is started, so onCreateView has already
            // set mZoneAdapter by the time showZones runs.
            ZoneListViewModel zoneSetupViewModel = ViewModelProviders.of(getActivity())
                    .get(ZoneListViewModel.class);
            zoneSetupViewModel.getZoneObservable().observe(this, this::showZones);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_zone_list_setup, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        mZoneList.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        // The adapter outlives the view, so a recreated RecyclerView gets the same adapter with
        // its zones.
        if (null == mZoneAdapter) {
            mZoneAdapter = new SetupZoneListAdapter(this);
        }
        mZoneList.setAdapter(mZoneAdapter);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_PARTITION_ID, mPartitionId);
        outState.putInt(ARG_HARDWARE_ID, mHardwareId);
    }

    /**
     * With mPartitionId 1 and zones (partition 1, number 5), (partition 2, number 3) and
     * (partition 1, number 2), the filter keeps numbers 5 and 2. A negative comparator difference
     * puts z1 first, so the sort gives [2, 5]. The input list is only read.
     */
    public void showZones(List<Zone> zones) {
        // Filter for zones that belong to the current partition only ...
        List<Zone> filteredZones = new ArrayList<>();
        for (Zone zone : zones) {
            if (mPartitionId == zone.getPartitionId()) {
                filteredZones.add(zone);
            }
        }

        // Sort the zones by zone number ...
        Collections.sort(filteredZones,
                (z1, z2) -> z1.getZoneNumber() - z2.getZoneNumber());

        mZoneAdapter.setZones(filteredZones);
    }

    @Override
    public void onAddZoneClicked() {
        // Passes -1 and null for the zone id, name, type and number, along with this fragment's
        // partition and hardware ids.
        Intent intent = AddZoneActivity.getIntent(getActivity(), -1, null, null, -1,
                mPartitionId, mHardwareId);
        startActivity(intent);
    }

    @Override
    public void onZoneClicked(Zone zone) {
        // Passes the clicked zone's id, name, type and number, along with this fragment's
        // partition and hardware ids.
        Intent intent = AddZoneActivity.getIntent(getActivity(), zone.getId(),
                zone.getZoneName(), zone.getZoneType(), zone.getZoneNumber(),
                mPartitionId, mHardwareId);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}
