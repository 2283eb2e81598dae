/*
 * Lets the user pick a room name for a zone being added, listing predefined names from resources
 * followed by custom names stored for the current user, and writes the pick into the
 * activity-scoped AddZoneViewModel when save is clicked. onCreate seeds the nested
 * RoomNameViewModel with the room name AddZoneViewModel already holds. The view model re-emits
 * that default once the custom-name list first loads, so the adapter can select it after its names
 * are set. Custom names added through the adapter are persisted by the data source, whose
 * observable feeds the rebuilt list back here.
 */
package com.ralderio.android.app.setup;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.adapter.RoomNameAdapter;
import com.ralderio.android.adapter.ZoneNameDividerDecoration;
import com.ralderio.android.data.CustomZoneLocationDataSource;
import com.ralderio.android.db.CustomZoneNameDb;
import com.ralderio.android.net.model.CustomZoneName;
import com.ralderio.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RoomNameSetupFragment extends BaseZoneSetupFragment {
    public static final String TAG = RoomNameSetupFragment.class.getSimpleName();

    @BindView(R.id.zone_name_list)
    RecyclerView mZoneNameList;

    private RoomNameViewModel mRoomNameViewModel;
    private RoomNameAdapter mRoomNameAdapter;
    private Unbinder mUnbinder;

    public RoomNameSetupFragment() {

    }

    public static RoomNameSetupFragment newInstance() {
        RoomNameSetupFragment fragment = new RoomNameSetupFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the same instance and its LiveData survive configuration
        // changes while the fragment is alive.
        mRoomNameViewModel = ViewModelProviders.of(this).get(RoomNameViewModel.class);
        mRoomNameViewModel.getZoneLocationObservable().observe(this, this::onZoneLocationOptionsLoaded);
        // Observers tied to this fragment only receive values once it is started, which is after
        // onViewCreated has created the adapter. A null, empty or whitespace-only default leaves
        // the current selection alone.
        mRoomNameViewModel.getDefaultRoomNameObservable().observe(this, (defaultRoom) -> {
            if (!StringUtils.isEmptyOrWhiteSpace(defaultRoom)) {
                mRoomNameAdapter.setSelectedZoneName(defaultRoom);
            }
        });

        // Get the default room name
        AddZoneViewModel addZoneViewModel = ViewModelProviders.of(getActivity()).get(AddZoneViewModel.class);
        // AddZoneViewModel is scoped to the activity, so it carries the room name chosen earlier
        // in the flow into a fresh fragment.
        String defaultRoomName = addZoneViewModel.getRoomName();
        mRoomNameViewModel.setDefaultRoomName(defaultRoomName);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_zone_name, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mZoneNameList.setLayoutManager(new LinearLayoutManager(view.getContext(),
                LinearLayoutManager.VERTICAL,
                false));
        mZoneNameList.addItemDecoration(new ZoneNameDividerDecoration(getResources().getColor(R.color.dividerGrey),
                getResources().getDimensionPixelSize(R.dimen.zone_name_divider_dimen)));

        // The adapter is kept when the view is recreated while the fragment instance lives on, so
        // the list contents and selection persist and are reattached to the new RecyclerView.
        if (mRoomNameAdapter == null) {
            // Called when the user adds a custom name; saving it makes the data source observable
            // emit again, which reaches onZoneLocationOptionsLoaded and rebuilds the list.
            mRoomNameAdapter = new RoomNameAdapter(customName -> {
                mRoomNameViewModel.saveZoneName(customName);
            });
        }
        mZoneNameList.setAdapter(mRoomNameAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();

        AddZoneViewModel addZoneViewModel = ViewModelProviders.of(getActivity()).get(AddZoneViewModel.class);
        addZoneViewModel.setZoneTitle(getString(R.string.zone_setup_location));
    }

    @Override
    protected void onSaveClicked() {
        // A null or empty selection leaves the room name already in AddZoneViewModel unchanged.
        String zoneName = mRoomNameAdapter.getSelectedZoneName();
        if (!TextUtils.isEmpty(zoneName)) {
            AddZoneViewModel addZoneViewModel = ViewModelProviders.of(getActivity()).get(AddZoneViewModel.class);
            addZoneViewModel.setRoomName(zoneName);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mZoneNameList; the adapter and view model outlive the view and are reused if it is
        // created again.
        mUnbinder.unbind();
    }

    private void onZoneLocationOptionsLoaded(@Nullable List<String> customLocations) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and addAll
        // would throw. With 3 predefined and 2 custom names the adapter gets 5 entries, the custom
        // ones last.
        List<String> locations = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.zone_setup_room_predefined)));

        if (customLocations != null) {
            locations.addAll(customLocations);
        }

        // Skipped before onViewCreated has created the adapter.
        if (mRoomNameAdapter != null) {
            mRoomNameAdapter.setNames(locations);
        }
    }

    public static class RoomNameViewModel extends AndroidViewModel {

        /**
         * Keyed by the current user id and backed by the custom zone name database.
         */
        private final CustomZoneLocationDataSource mCustomZoneLocationDataSource;

        private final LiveData<List<String>> mZoneLocationsObservable;

        /**
         * Holds the default room name and re-emits it once when the location list first arrives.
         */
        private final MediatorLiveData<String> mDefaultRoomName;

        public RoomNameViewModel(@NonNull Application application) {
            super(application);

            CustomZoneNameDb zoneNameDb = CustomZoneNameDb.getInstance(application);
            // The serial executor runs the data source's tasks one at a time in submission order.
            mCustomZoneLocationDataSource = CustomZoneLocationDataSource.getInstance(AsyncTask.SERIAL_EXECUTOR, zoneNameDb, User.getUserId(application));

            // Reduces each CustomZoneName to its name string; a null input becomes an empty list,
            // so observers never get null from this map.
            mZoneLocationsObservable = Transformations.map(mCustomZoneLocationDataSource.getCustomZoneNameObservable(), (input) -> {
                List<String> customNames = new ArrayList<>();
                if (input != null) {
                    for (CustomZoneName customZoneName : input) {
                        customNames.add(customZoneName.getCustomName());
                    }
                }
                return customNames;
            });

            mDefaultRoomName = new MediatorLiveData<>();
            // One-shot source: on the first location emission it sets the current default again so
            // observers see it after the names are loaded, then removes itself so later list
            // changes do not reselect it. It only runs while mDefaultRoomName has an active
            // observer.
            mDefaultRoomName.addSource(mZoneLocationsObservable, (locations) -> {
                if (mDefaultRoomName.getValue() != null) {
                    mDefaultRoomName.setValue(mDefaultRoomName.getValue()); // Force a reset to wake the other observable up
                }

                mDefaultRoomName.removeSource(mZoneLocationsObservable);
            });
        }

        public LiveData<String> getDefaultRoomNameObservable() {
            return mDefaultRoomName;
        }

        public LiveData<List<String>> getZoneLocationObservable() {
            return mZoneLocationsObservable;
        }

        public void saveZoneName(String zoneName) {
            mCustomZoneLocationDataSource.addZoneName(zoneName);
        }

        @MainThread
        public void setDefaultRoomName(String roomName) {
            // setValue must be called on the main thread, hence the annotation.
            mDefaultRoomName.setValue(roomName);
        }
    }
}
