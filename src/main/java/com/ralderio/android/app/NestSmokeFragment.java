/*
 * Shows one partition's Nest smoke/CO alarms as a list, plus a single status image coloured by the
 * worst alarm state. onCreate restores the partition id and then obtains NestSmokeViewModel
 * through a factory that reads that id. It subscribes onSmokeAlarmsUpdate to the view model's
 * LiveData. The view model narrows the partition's device list to its SmokeCOAlarm entries, and
 * each emission refills the adapter and recomputes the image. Views are bound in onCreateView and
 * released in onDestroyView, while the adapter and observer last for the whole fragment.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.adapter.NestSmokeCOAlarmAdapter;
import com.ralderio.android.data.NestDeviceDataSource;
import com.ralderio.android.data.NestTokenDataSource;
import com.ralderio.android.nest.model.NestSmokeColorState;
import com.ralderio.android.net.ServiceManager;
import com.nestlabs.sdk.models.Device;
import com.nestlabs.sdk.models.SmokeCOAlarm;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for Nest Smoke
 *
 */

public class NestSmokeFragment extends Fragment {

    /**
     * Used for both the creation arguments and the saved state, so onCreate reads either bundle
     * the same way.
     */
    private static final String  ARG_PARTITION_ID = "ARG_PARTITION_ID";
    private static final String TAG = NestSmokeFragment.class.getSimpleName();

    /** Partition ID for this device */
    private int mPartitionId;

    /**
     * Assigned when the view is bound and set to null by unbind, so these views exist only between
     * onCreateView and onDestroyView; they are package-visible so the binding class can set them.
     */
    @BindView(R.id.nest_smoke_general_status_thumb)
    ImageView mGeneralStatusThumb;
    @BindView(R.id.nest_smoke_alarms)
    RecyclerView mSmokeAlarms;

    /**
     * Created once and kept across view recreation, so a rebuilt RecyclerView reuses the same
     * adapter.
     */
    private NestSmokeCOAlarmAdapter mAlarmAdapter;
    private NestSmokeViewModel mNestSmokeViewModel;
    private Unbinder            mUnBinder;

    public static NestSmokeFragment newInstance( int partitionId) {
        NestSmokeFragment fragment = new NestSmokeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARTITION_ID, partitionId);
        fragment.setArguments(args);
        return fragment;
    }

    public NestSmokeFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the creation arguments; a bundle without the key yields -1.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getArguments();
        }
        if (args != null) {
            mPartitionId = args.getInt(ARG_PARTITION_ID, -1);
        }

        // The partition id must already be set because the factory reads it; the factory runs only
        // when no NestSmokeViewModel is stored for this fragment yet.
        mNestSmokeViewModel = ViewModelProviders.of(
                this,
                new NestSmokeViewModelFactory()).get(NestSmokeViewModel.class);

        // With the fragment as owner, updates arrive only while it is started, which is also when
        // the bound views exist.
        mNestSmokeViewModel.getSmokeAlarmsObservable().observe(this, this::onSmokeAlarmsUpdate);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nest_smoke, container, false);
        mUnBinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (mAlarmAdapter == null) {
            mAlarmAdapter = new NestSmokeCOAlarmAdapter();
        }

        mSmokeAlarms.setLayoutManager(new LinearLayoutManager(getContext()));
        mSmokeAlarms.setAdapter(mAlarmAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The activity-scoped view model is shared with NestDeviceActivity; setting the title on
        // each start reapplies it whenever this fragment becomes visible again.
        NestDeviceActivity.NestDeviceActivityViewModel mNestDeviceActivityViewModel = ViewModelProviders.of(getActivity()).get(NestDeviceActivity.NestDeviceActivityViewModel.class);
        mNestDeviceActivityViewModel.setTitle(getString(R.string.smart_things_smoke_detector));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_PARTITION_ID, mPartitionId);
    }

    /**
     * A null list changes nothing; an empty list clears the adapter and shows the green image.
     */
    private void onSmokeAlarmsUpdate(List<SmokeCOAlarm> smokeCOAlarms) {
        if (smokeCOAlarms != null) {
            mAlarmAdapter.setAlarms(smokeCOAlarms);
            // Keeps the state with the highest ordinal, so severity follows NestSmokeColorState's
            // declaration order, and alarms without a colour state are skipped. If the enum lists
            // GREEN, YELLOW, RED, then alarms reporting GREEN, RED and YELLOW end with RED.
            NestSmokeColorState generalState = NestSmokeColorState.GREEN;
            for (SmokeCOAlarm smokeCOAlarm : smokeCOAlarms) {
                if (smokeCOAlarm.getUIColorState() !=  null) {
                    NestSmokeColorState state = NestSmokeColorState.from(smokeCOAlarm.getUIColorState());

                    if (state.ordinal() > generalState.ordinal()) {
                        generalState = state; //Take the worst of all
                    }
                }
            }

            // Any state not handled here leaves the previous image in place.
            switch (generalState) {
                case GREEN:
                    mGeneralStatusThumb.setImageResource(R.drawable.nest_smoke_green);
                    break;
                case YELLOW:
                    mGeneralStatusThumb.setImageResource(R.drawable.nest_smoke_yellow);
                    break;
                case RED:
                    mGeneralStatusThumb.setImageResource(R.drawable.nest_smoke_red);
                    break;
            }
        }
    }

    /**
     * Static so it holds no fragment reference and can outlive the fragment; it is built through
     * the factory because it needs the partition id.
     */
    public static class NestSmokeViewModel extends AndroidViewModel {

        private final int mPartitionId;
        private final NestDeviceDataSource mNestDataSource;
        private final LiveData<List<SmokeCOAlarm>>  mSmokeObservables;

        public NestSmokeViewModel(@NonNull Application application, int partitionId) {
            super(application);
            mPartitionId = partitionId;

            NestTokenDataSource nestTokenDataSource = NestTokenDataSource.getInstance(ServiceManager.nest(application), NestTokenDataSource.getNestTokenStorage(application), User.getUserId(application));

            mNestDataSource = NestDeviceDataSource.getInstance(ServiceManager.nest(application), nestTokenDataSource, User.getUserId(application));

            // The mapping reruns on each emission of the partition's device list while the result
            // is observed.
            mSmokeObservables = Transformations.map(mNestDataSource.getNestDevices(partitionId), this::onDevicesUpdate);
        }

        /**
         * Keeps devices that are SmokeCOAlarm instances, in their original order; a null list
         * gives an empty list. For [thermostat, alarm A, camera, alarm B] the result is [A, B].
         */
        private List<SmokeCOAlarm> onDevicesUpdate(List<Device> devices) {
            List<SmokeCOAlarm>  smokeAlarms = new ArrayList<>();
            if (devices != null) {
                for (Device device : devices) {
                    if (device instanceof SmokeCOAlarm) {
                        smokeAlarms.add((SmokeCOAlarm)device);
                    }
                }
            }

            return smokeAlarms;
        }

        public LiveData<List<SmokeCOAlarm>> getSmokeAlarmsObservable() {
            return mSmokeObservables;
        }
    }

    /**
     * Inner class, so it reads the fragment's current mPartitionId; the unchecked cast returns a
     * NestSmokeViewModel whatever class is requested.
     */
    public class NestSmokeViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new NestSmokeViewModel(getActivity().getApplication(), mPartitionId);
        }
    }

}
