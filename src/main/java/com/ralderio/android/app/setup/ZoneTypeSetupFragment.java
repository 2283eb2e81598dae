/*
 * Shows a list of zone types for the add-zone setup flow, built from a predefined string array
 * followed by the user's custom types, and writes the chosen type into the activity-scoped
 * AddZoneViewModel when save is clicked. The nested ZoneTypeViewModel exposes the custom types
 * from CustomZoneTypeDataSource as LiveData, plus a default type that the fragment seeds in
 * onCreate from AddZoneViewModel. Lifecycle order ties the parts together: onCreate obtains the
 * view model that onViewCreated hands to the adapter, and the observers registered in onCreate
 * fill and select in that adapter once the fragment starts.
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
import com.ralderio.android.adapter.ZoneNameDividerDecoration;
import com.ralderio.android.adapter.ZoneTypeAdapter;
import com.ralderio.android.data.CustomZoneTypeDataSource;
import com.ralderio.android.db.CustomZoneTypeDb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZoneTypeSetupFragment extends BaseZoneSetupFragment {
    public static final String TAG = ZoneTypeSetupFragment.class.getSimpleName();

    private Unbinder mUnbinder;

    @BindView(R.id.zone_name_list)
    RecyclerView mZoneTypeRecyclerview;

    private ZoneTypeAdapter mZoneTypeAdapter;

    private ZoneTypeViewModel mZoneTypeViewModel;

    public static ZoneTypeSetupFragment newInstance() {
        ZoneTypeSetupFragment fragment = new ZoneTypeSetupFragment();

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mZoneTypeViewModel = ViewModelProviders.of(this).get(ZoneTypeViewModel.class);
        // Lifecycle-bound observers deliver only from onStart on, and by then onViewCreated has
        // created the adapter that both observers use.
        mZoneTypeViewModel.getTypeNamesObservable().observe(this, this::onZoneTypesLoaded);
        // A null default is ignored, so the adapter keeps whatever selection it already has.
        mZoneTypeViewModel.getDefaultZoneTypeObservable().observe(this, defaultZoneType -> {
            if (defaultZoneType != null) {
                mZoneTypeAdapter.setSelectedZoneType(defaultZoneType);
            }
        });

        // Scoped to the activity, so this is the same AddZoneViewModel instance that anything else
        // in the activity reads and writes, and it holds any type chosen earlier.
        AddZoneViewModel addZoneViewModel = ViewModelProviders.of(getActivity()).get(AddZoneViewModel.class);
        String defaultZoneType = addZoneViewModel.getZoneType();

        // A null or empty stored type leaves the default unset, so no selection is pushed to the
        // adapter.
        if (!TextUtils.isEmpty(defaultZoneType)) {
            mZoneTypeViewModel.setDefaultZoneType(defaultZoneType);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_zone_name, container, false);

        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter lives on the fragment rather than the view, so when the view is recreated
        // the existing adapter and its state are attached to the new RecyclerView.
        if (mZoneTypeAdapter == null) {
            mZoneTypeAdapter = new ZoneTypeAdapter(mZoneTypeViewModel::saveZoneType);
        }

        mZoneTypeRecyclerview.addItemDecoration(new ZoneNameDividerDecoration(getResources().getColor(R.color.dividerGrey),
                getResources().getDimensionPixelSize(R.dimen.zone_name_divider_dimen)));
        mZoneTypeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mZoneTypeRecyclerview.setAdapter(mZoneTypeAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();

        AddZoneViewModel addZoneViewModel = ViewModelProviders.of(getActivity()).get(AddZoneViewModel.class);
        // Runs on every start, so the title is reset whenever this step becomes visible again.
        addZoneViewModel.setZoneTitle(getString(R.string.zone_setup_name));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound RecyclerView field; the mUnbinder set in onCreateView is used once per
        // view.
        mUnbinder.unbind();
    }

    @Override
    protected void onSaveClicked() {
        String selectedTypeName = mZoneTypeAdapter.getSelectedZoneType();

        // With no selection the save leaves any type already stored in AddZoneViewModel unchanged.
        if (selectedTypeName != null) {
            AddZoneViewModel addZoneViewModel = ViewModelProviders.of(getActivity()).get(AddZoneViewModel.class);

            addZoneViewModel.setZoneType(selectedTypeName);
        }
    }

    private void onZoneTypesLoaded(@Nullable List<String> customZoneTypes) {
        // Predefined names come first and custom ones are appended: with two array entries and one
        // custom type the adapter gets three names, and a custom type equal to a predefined one
        // appears twice.
        List<String> types = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.zone_setup_sensor_predefined)));

        if (customZoneTypes != null) {
            types.addAll(customZoneTypes);
        }

        // If the adapter does not exist yet, this list is not applied.
        if (mZoneTypeAdapter != null) {
            mZoneTypeAdapter.setTypeNames(types);
        }
    }

    public static class ZoneTypeViewModel extends AndroidViewModel {
        private final CustomZoneTypeDataSource mCustomZoneTypeDataSource;
        private final LiveData<List<String>> mTypeNamesObservable;
        private final MediatorLiveData<String> mDefaultZoneType;

        public ZoneTypeViewModel(@NonNull Application application) {
            super(application);

            CustomZoneTypeDb customZoneTypeDb = CustomZoneTypeDb.getInstance(application);
            mCustomZoneTypeDataSource = CustomZoneTypeDataSource.getInstance(AsyncTask.SERIAL_EXECUTOR, customZoneTypeDb, User.getUserId(application));

            // Copies each emitted list into a new ArrayList and turns a null emission into an
            // empty list, so observers never receive null from this source.
            mTypeNamesObservable = Transformations.map(
                    mCustomZoneTypeDataSource.getCustomZoneTypesObservable(), input -> {
                        List<String> zoneTypes = new ArrayList<>();

                        if (input != null) {
                            zoneTypes.addAll(input);
                        }

                        return zoneTypes;
                    });

            mDefaultZoneType = new MediatorLiveData<>();
            // Re-emits the default once the type names have loaded, so the selection is applied
            // after the adapter has its list; after that one re-emit the source is detached.
            // Example: default "Door" set, names arrive, the observer gets "Door" again and later
            // name updates no longer re-emit.
            mDefaultZoneType.addSource(mTypeNamesObservable, typeNames -> {
                if (typeNames != null && mDefaultZoneType.getValue() != null) {
                    mDefaultZoneType.setValue(mDefaultZoneType.getValue());
                    mDefaultZoneType.removeSource(mTypeNamesObservable);
                }
            });
        }

        @MainThread
        public void setDefaultZoneType(String zoneType) {
            mDefaultZoneType.setValue(zoneType);
        }

        public LiveData<String> getDefaultZoneTypeObservable() {
            return mDefaultZoneType;
        }

        public LiveData<List<String>> getTypeNamesObservable() {
            return mTypeNamesObservable;
        }

        /**
         * Used as the adapter's callback, so each type string the adapter passes back is added to
         * the custom-type data source.
         */
        public void saveZoneType(String zoneType) {
            mCustomZoneTypeDataSource.addCustomZoneType(zoneType);
        }
    }
}
